/*
 * Registers one creative tab with Forge when the mod-bus tab event fires, under id
 * "delab:delab_tab", and keeps it in DELAB_TAB for other code to reference.
 */
package net.renrorix.delab;

import net.renrorix.delab.Items.DelabItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "delab", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DelabCreativeModeTabs {
    /**
     * Stays null until registerCreativeModTab has run, so reads before the event see null.
     */
    public static CreativeModeTab DELAB_TAB;

    @SubscribeEvent
    public static void registerCreativeModTab(CreativeModeTabEvent.Register event) {
        DELAB_TAB = event.registerCreativeModeTab(new ResourceLocation("delab", "delab_tab"),
                builder -> builder.m_257737_(() -> new ItemStack(DelabItems.RECHARGE_CRYSTAL.get()))
                        .m_257941_(Component.m_237115_("creativemodetab.delab_tab")));
    }
}
