// Stands in for Minecraft 1.19.4.
package net.minecraft.util;

public class Mth {
    /**
     * Exact here; the game reads a sine lookup table.
     */
    public static float m_14031_(float radians) {
        return (float) Math.sin(radians);
    }

    public static float m_14089_(float radians) {
        return (float) Math.cos(radians);
    }

    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
