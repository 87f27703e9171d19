// Stands in for Forge 45: with no listener to change it, a critical hit is the vanilla one.
package net.minecraftforge.common;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.CriticalHitEvent;

public class ForgeHooks {
    public static CriticalHitEvent getCriticalHit(Player player, Entity target, boolean vanillaCritical, float damageModifier) {
        return vanillaCritical ? new CriticalHitEvent(damageModifier) : null;
    }
}
