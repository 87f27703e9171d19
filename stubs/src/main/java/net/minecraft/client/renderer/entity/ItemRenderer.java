// Stands in for Minecraft 1.19.4.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    public static VertexConsumer m_115222_(MultiBufferSource buffers, RenderType renderType, boolean noEntity, boolean foil) {
        VertexConsumer base = buffers.m_6299_(renderType);
        if (!foil) {
            return base;
        }
        // Ignores the flag, which in the game picks the glint type.
        VertexConsumer glint = buffers.m_6299_(RenderType.GLINT);
        return (from, to) -> {
            glint.cube(from, to);
            base.cube(from, to);
        };
    }
}
