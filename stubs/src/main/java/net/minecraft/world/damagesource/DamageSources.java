// Stands in for Minecraft 1.19.4.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource m_269333_(LivingEntity attacker) {
        return new DamageSource("mob", attacker, attacker);
    }

    public DamageSource m_269525_(Entity direct, Entity owner) {
        return new DamageSource("trident", direct, owner);
    }
}
