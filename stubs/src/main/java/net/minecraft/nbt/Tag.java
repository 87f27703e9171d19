// Stands in for Minecraft 1.19.4.
package net.minecraft.nbt;

public interface Tag {
}
