// Stands in for Minecraft 1.19.4: an arrow that flies, hits the first entity on its path, sticks in blocks and is picked up.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private static final int STEPS = 10;
    public int f_36704_;
    public AbstractArrow.Pickup f_36705_ = Pickup.DISALLOWED;
    public boolean inGround;
    private int life;
    private boolean noPhysics;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_());
        setOwner(shooter);
        if (shooter instanceof Player) {
            f_36705_ = Pickup.ALLOWED;
        }
    }

    public void m_36790_(boolean noPhysics) {
        this.noPhysics = noPhysics;
    }

    public boolean m_36797_() {
        return noPhysics;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Never lets the arrow fall when its block goes, unlike the game.
        if (inGround && !noPhysics) {
            m_6901_();
            ++f_36704_;
            return;
        }
        f_36704_ = 0;
        Vec3 from = m_20182_();
        Vec3 to = from.m_82549_(m_20184_());
        if (!noPhysics) {
            Vec3 blockHit = firstBlockOnPath(from, to);
            EntityHitResult hit = m_6351_(from, blockHit == null ? to : blockHit);
            if (hit != null) {
                m_5790_(hit);
            } else if (blockHit != null) {
                m_20343_(blockHit.f_82479_, blockHit.f_82480_, blockHit.f_82481_);
                m_20256_(new Vec3(0, 0, 0));
                inGround = true;
                m_5496_(m_7239_(), 1.0F, 1.0F);
                return;
            }
        }
        Vec3 movement = m_20184_();
        m_20343_(m_20185_() + movement.f_82479_, m_20186_() + movement.f_82480_, m_20189_() + movement.f_82481_);
        if (!noPhysics) {
            // Keeps air drag in water, where the game uses water inertia.
            m_20256_(movement.m_82490_(0.99).m_82520_(0, -0.05, 0));
        }
    }

    /**
     * Samples ten points for non-air; the game raycasts against block shapes.
     */
    private Vec3 firstBlockOnPath(Vec3 from, Vec3 to) {
        for (int step = 1; step <= STEPS; step++) {
            Vec3 p = from.m_82549_(to.m_82546_(from).m_82490_(step / (double) STEPS));
            if (!f_19853_.m_8055_(new BlockPos((int) Math.floor(p.f_82479_), (int) Math.floor(p.f_82480_), (int) Math.floor(p.f_82481_))).isAir()) {
                return p;
            }
        }
        return null;
    }

    /**
     * Takes the first living entity met along the path; the game takes the nearest hittable
     * entity.
     */
    protected EntityHitResult m_6351_(Vec3 from, Vec3 to) {
        for (int step = 0; step <= STEPS; step++) {
            Vec3 p = from.m_82549_(to.m_82546_(from).m_82490_(step / (double) STEPS));
            for (Entity e : f_19853_.entities) {
                // A living entity is 0.6 wide and 1.8 high; an arrow reaches 0.3 past that.
                if (e instanceof LivingEntity && e != this && e != m_19749_() && e.m_6084_()
                        && new AABB(e.m_20185_() - 0.6, e.m_20186_() - 0.3, e.m_20189_() - 0.6, e.m_20185_() + 0.6, e.m_20186_() + 2.1, e.m_20189_() + 0.6).contains(p)) {
                    return new EntityHitResult(e);
                }
            }
        }
        return null;
    }

    protected void m_7761_(LivingEntity target) {
    }

    protected abstract SoundEvent m_7239_();

    protected abstract ItemStack m_7941_();

    /**
     * Skips the shake-time check and pickup animation the game has.
     */
    public void m_6123_(Player player) {
        if (!f_19853_.f_46443_ && (inGround || noPhysics) && m_142470_(player)) {
            m_146870_();
        }
    }

    protected boolean m_142470_(Player player) {
        return switch (f_36705_) {
            case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
            case CREATIVE_ONLY -> player.m_150110_().f_35937_;
            default -> false;
        };
    }

    public void m_6901_() {
        if (++life >= 1200) {
            m_146870_();
        }
    }

    /**
     * Saves only pickup and in-ground; the game also saves life, damage and more.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        tag.map.put("pickup", f_36705_.ordinal());
        tag.m_128379_("inGround", inGround);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        f_36705_ = Pickup.values()[(Integer) tag.map.getOrDefault("pickup", 0)];
        inGround = tag.m_128471_("inGround");
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
