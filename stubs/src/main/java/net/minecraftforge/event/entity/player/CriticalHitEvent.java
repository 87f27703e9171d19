// Stands in for Forge 45.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.eventbus.api.Event;

public class CriticalHitEvent extends Event {
    /**
     * Fixed here, unlike Forge's event, which has a setter.
     */
    private final float damageModifier;

    public CriticalHitEvent(float damageModifier) {
        this.damageModifier = damageModifier;
    }

    public float getDamageModifier() {
        return damageModifier;
    }
}
