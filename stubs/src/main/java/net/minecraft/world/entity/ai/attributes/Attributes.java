// Stands in for Minecraft 1.19.4: the attributes the mod reads, with a player's base values.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22278_ = new Attribute(0.0);
    public static final Attribute f_22281_ = new Attribute(1.0);
    public static final Attribute f_22282_ = new Attribute(0.0);
    public static final Attribute f_22283_ = new Attribute(4.0);
}
