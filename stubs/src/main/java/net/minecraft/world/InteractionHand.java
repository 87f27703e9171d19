// Stands in for Minecraft 1.19.4.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
