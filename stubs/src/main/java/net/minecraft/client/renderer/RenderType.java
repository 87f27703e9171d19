// Stands in for Minecraft 1.19.4: a way of drawing, with its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static final RenderType GLINT = new RenderType("glint_direct", null);

    public static RenderType m_110452_(ResourceLocation texture) {
        return new RenderType("entity_solid", texture);
    }
}
