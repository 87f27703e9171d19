// Stands in for Minecraft 1.19.4: an owned projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public Entity m_19749_() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    protected boolean m_150171_(Entity entity) {
        return entity != null && entity == owner;
    }

    /**
     * Unlike the game, this adds no random spread for inaccuracy and none of the shooter's own
     * motion to the velocity.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double toRadians = Math.PI / 180.0;
        Vec3 direction = new Vec3(-Math.sin(yRot * toRadians) * Math.cos(xRot * toRadians), -Math.sin((xRot + roll) * toRadians),
                Math.cos(yRot * toRadians) * Math.cos(xRot * toRadians));
        m_20256_(direction.m_82541_().m_82490_(velocity));
    }

    protected void m_5790_(EntityHitResult hit) {
    }
}
