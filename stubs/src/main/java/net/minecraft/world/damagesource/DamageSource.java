// Stands in for Minecraft 1.19.4: what dealt a hit, directly and in the end.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity direct, Entity attacker) {
}
