// Stands in for Forge 45: what an item gives the client for drawing it.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

    default BlockEntityWithoutLevelRenderer getCustomRenderer() {
        return null;
    }

    static IClientItemExtensions of(ItemStack stack) {
        return stack.m_41720_().renderProperties instanceof IClientItemExtensions extensions ? extensions : DEFAULT;
    }
}
