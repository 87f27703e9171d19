/*
 * Mod entry point: the constructor attaches the item, entity and enchantment registers to the mod
 * event bus and adds a listener that fills the mod's creative tab.
 */
package net.renrorix.delab;

import net.renrorix.delab.Items.DelabItems;
import net.renrorix.delab.client.event.DelabItemRenderer;
import net.renrorix.delab.enchants.DelabEnchantments;
import net.renrorix.delab.entity.DelabEntities;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("delab")
public class delab {
    private static DelabItemRenderer itemsRenderer;

    public delab() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        DelabItems.register(modEventBus);
        DelabEntities.register(modEventBus);
        DelabEnchantments.register(modEventBus);
        modEventBus.addListener(this::addCreative);
    }

    private void addCreative(CreativeModeTabEvent.BuildContents event) {
        // Every other tab is left untouched; only DelabCreativeModeTabs.DELAB_TAB receives items.
        if (event.getTab() == DelabCreativeModeTabs.DELAB_TAB) {
            // Adds every entry of DelabItems.ITEMS, so a newly registered item appears in the tab
            // with no further code.
            DelabItems.ITEMS.getEntries().forEach(event::accept);
        }
    }

    /**
     * Made on the first call, since it bakes the spear model from Minecraft's model set, which does
     * not exist yet when the mod is constructed.
     */
    public static DelabItemRenderer getItemsRenderer() {
        if (itemsRenderer == null) {
            itemsRenderer = new DelabItemRenderer();
        }
        return itemsRenderer;
    }
}
