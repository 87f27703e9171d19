// Stands in for Minecraft 1.19.4.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final MobEffect effect;
    private final int amplifier;

    /**
     * The duration is dropped; the game keeps it.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.amplifier = amplifier;
    }

    public int m_19564_() {
        return amplifier;
    }
}
