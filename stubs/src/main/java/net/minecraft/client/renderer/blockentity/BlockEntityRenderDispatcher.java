// Stands in for Minecraft 1.19.4.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
