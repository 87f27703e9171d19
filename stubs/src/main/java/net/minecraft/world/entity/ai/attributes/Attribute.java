// Stands in for Minecraft 1.19.4: an attribute and its base value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public final double base;

    public Attribute(double base) {
        this.base = base;
    }
}
