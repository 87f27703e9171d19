// Stands in for Minecraft 1.19.4: an entity's place, rotation, movement, flags and level.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    private static final Direction[] BY_YAW = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
    public Level f_19853_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public float f_19789_;
    public double f_19791_;
    public float f_19859_;
    public float f_19860_;
    public int f_19802_;
    public boolean onGround;
    public boolean inWater;
    private final EntityType<?> type;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean removed;
    private boolean sprinting;
    private Entity vehicle;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        m_8097_();
    }

    protected void m_8097_() {
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    public void m_8119_() {
        f_19791_ = y;
        f_19859_ = yRot;
        f_19860_ = xRot;
        if (f_19802_ > 0) {
            f_19802_--;
        }
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /**
     * Always 1.62 above the feet here; the game uses each entity's own eye height.
     */
    public Vec3 m_146892_() {
        return new Vec3(x, y + 1.62, z);
    }

    public void m_20343_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6034_(double x, double y, double z) {
        m_20343_(x, y, z);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public Direction m_6350_() {
        return BY_YAW[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 movement) {
        deltaMovement = movement;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_5833_() {
        return false;
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean m_213877_() {
        return removed;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public DamageSources m_269291_() {
        return DAMAGE_SOURCES;
    }

    /**
     * No client-side check or pickup delay here, unlike the game.
     */
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity drop = new ItemEntity(f_19853_, x, y + yOffset, z, stack);
        f_19853_.m_7967_(drop);
        return drop;
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    /**
     * Plays even for a silent entity, which the game skips.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        f_19853_.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
    }

    public void m_216990_(SoundEvent sound) {
        m_5496_(sound, 1.0F, 1.0F);
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20069_() {
        return inWater;
    }

    public boolean m_20070_() {
        return inWater;
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean m_20159_() {
        return vehicle != null;
    }

    public Entity m_20202_() {
        return vehicle;
    }

    /**
     * Always succeeds and adds no passenger to the vehicle, unlike the game.
     */
    public boolean m_20329_(Entity vehicle) {
        this.vehicle = vehicle;
        return true;
    }

    /**
     * Gives the class's simple name; the game gives the custom name or the type's name.
     */
    public Component m_7755_() {
        return Component.m_237113_(getClass().getSimpleName());
    }
}
