// Stands in for Minecraft 1.19.4.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class WitherSkeleton extends LivingEntity {
    /**
     * Takes only a level; the game's WitherSkeleton constructor also takes an EntityType.
     */
    public WitherSkeleton(Level level) {
        super(null, level);
    }

    @Override
    public MobType m_6336_() {
        return MobType.UNDEAD;
    }
}
