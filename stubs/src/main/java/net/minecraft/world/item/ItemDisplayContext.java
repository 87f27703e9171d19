// Stands in for Minecraft 1.19.4.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    NONE, GUI
}
