/*
 * Checks what the mod registered in the loader shared through ModTest: 19 items, 6 entity types
 * that are all thrown spears, 8 enchantments, and one creative tab with its title, icon and
 * contents. It then captures the loader's printed report in memory and looks for the lines naming
 * the counts, the tab, one entity renderer and a model layer, so a change to any registry or to
 * the report's wording shows up here.
 */
package net.renrorix.delab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.minecraft.world.item.CreativeModeTab;
import net.renrorix.delab.Items.DelabItems;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
    @Test
    void theLoaderRegistersAndPrintsTheMod() {
        assertEquals(List.of("delab"), LOADER.modIds);
        List<String> items = LOADER.ids(ForgeRegistries.ITEMS);
        // 19 is six tiers times spear, dagger and hammer, which makes 18, plus the recharge
        // crystal checked after the loop.
        assertEquals(19, items.size());
        for (String tier : List.of("wooden", "stone", "iron", "golden", "diamond", "netherite")) {
            assertTrue(items.containsAll(List.of("delab:" + tier + "_spear", "delab:" + tier + "_dagger", "delab:" + tier + "_hammer")));
            // One thrown entity per tier, so these six are the whole count of 6 asserted after the
            // loop.
            assertTrue(LOADER.ids(ForgeRegistries.ENTITY_TYPES).contains("delab:thrown_" + tier + "_spear"));
        }
        assertTrue(items.contains("delab:recharge_crystal"));
        assertEquals(6, LOADER.ids(ForgeRegistries.ENTITY_TYPES).size());
        // Compared as an ordered list, so LOADER.ids must give the enchantment ids in exactly this
        // alphabetical order.
        assertEquals(List.of("delab:cavalry_strike", "delab:crushing", "delab:deadly_strike", "delab:destroyer", "delab:double_strike",
                "delab:earth_strike", "delab:head_hunter", "delab:powerful_throw"), LOADER.ids(ForgeRegistries.ENCHANTMENTS));

        CreativeModeTab tab = LOADER.tabs.get(new net.minecraft.resources.ResourceLocation("delab", "delab_tab"));
        assertEquals(1, LOADER.tabs.size());
        assertEquals(DelabCreativeModeTabs.DELAB_TAB, tab);
        // The title is expected to read back as its translation key, not as a translated name.
        assertEquals("creativemodetab.delab_tab", tab.title.getString());
        assertEquals(DelabItems.RECHARGE_CRYSTAL.get(), tab.icon.get().m_41720_());
        // Each item must sit in the tab exactly once, and since the tab's ids are sorted before
        // comparing, items itself must already come back in sorted order.
        assertEquals(items, tab.contents.stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString()).sorted().toList());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        LOADER.print(new PrintStream(out, true));
        String printed = out.toString();
        // diamond_dagger is the alphabetically first of the 19 ids, so the item list prints in
        // that order; each check passes the whole report as its message, so a failure shows it.
        assertTrue(printed.contains("19 items: delab:diamond_dagger"), printed);
        assertTrue(printed.contains("6 entity types: "), printed);
        assertTrue(printed.contains("8 enchantments: "), printed);
        assertTrue(printed.contains("creative tab delab:delab_tab: title creativemodetab.delab_tab, icon delab:recharge_crystal"), printed);
        assertTrue(printed.contains("entity renderer delab:thrown_netherite_spear: net.renrorix.delab.client.render.ThrownNetheriteSpearRender"), printed);
        assertTrue(printed.contains("layer definition delab:thrown_spear#main"), printed);
    }
}
