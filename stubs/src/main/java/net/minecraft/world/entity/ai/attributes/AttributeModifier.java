// Stands in for Minecraft 1.19.4.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID id, String name, double amount, AttributeModifier.Operation operation) {
    /**
     * Only ADDITION here; the game's Operation also has MULTIPLY_BASE and MULTIPLY_TOTAL.
     */
    public enum Operation {
        ADDITION
    }
}
