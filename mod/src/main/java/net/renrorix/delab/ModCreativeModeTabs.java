package net.renrorix.delab;

import net.renrorix.delab.Items.DelabItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Not subscribed to any bus: DelabCreativeModeTabs registers the same tab id, and Forge refuses a
 * second tab of one id.
 */
public class ModCreativeModeTabs {
    /**
     * Stays null until that Register event fires; read it only after that.
     */
    public static CreativeModeTab DELAB_TAB;

    @SubscribeEvent
    public static void registerCreativeModTab(CreativeModeTabEvent.Register event) {
        // The icon stack is built inside a supplier, so RECHARGE_CRYSTAL is only resolved when the
        // builder calls it, not when this handler runs.
        DELAB_TAB = event.registerCreativeModeTab(new ResourceLocation("delab", "delab_tab"),
                builder -> builder.m_257737_(() -> new ItemStack(DelabItems.RECHARGE_CRYSTAL.get()))
                        .m_257941_(Component.m_237115_("creativemodetab.delab_tab")));
    }
}
