// Stands in for Minecraft 1.19.4: a living entity with health, attributes, hands, armour and effects.
package net.minecraft.world.entity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private final ItemStack[] armor = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health = 20.0F;
    private float lastHurt;
    public boolean climbing;
    public InteractionHand usedHand;
    public InteractionHand swingingArm;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = health;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    /**
     * Takes damage off health as given, without the armour, resistance or absorption the game
     * applies.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // For 10 ticks after a hit, only what goes beyond that hit's damage is dealt.
        if (f_19802_ > 10) {
            if (amount <= lastHurt) {
                return false;
            }
            health -= amount - lastHurt;
        } else {
            health -= amount;
            f_19802_ = 20;
        }
        lastHurt = amount;
        return true;
    }

    /**
     * Adds only the main-hand item's default modifiers to the base value; the game reads the
     * entity's own attribute map.
     */
    public double m_21133_(Attribute attribute) {
        double value = attribute.base;
        for (AttributeModifier modifier : m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(attribute)) {
            value += modifier.amount();
        }
        return value;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot.ordinal() < 2) {
            m_21008_(InteractionHand.values()[slot.ordinal()], stack);
        } else {
            armor[slot.ordinal() - 2] = stack;
        }
    }

    public Iterable<ItemStack> m_6168_() {
        return Arrays.asList(armor);
    }

    public void m_6672_(InteractionHand hand) {
        usedHand = hand;
    }

    public void m_6674_(InteractionHand hand) {
        swingingArm = hand;
    }

    /**
     * Does nothing here; the game broadcasts the break effect.
     */
    public void m_21166_(EquipmentSlot slot) {
    }

    /**
     * Always replaces any existing effect and returns true; the game may refuse or merge.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public MobType m_6336_() {
        return MobType.UNDEFINED;
    }

    public boolean m_6147_() {
        return climbing;
    }

    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength > 0.0) {
            Vec3 old = m_20184_();
            Vec3 push = new Vec3(x, 0.0, z).m_82541_().m_82490_(strength);
            m_20256_(new Vec3(old.f_82479_ / 2 - push.f_82479_, m_20096_() ? Math.min(0.4, old.f_82480_ / 2 + strength) : old.f_82480_,
                    old.f_82481_ / 2 - push.f_82481_));
        }
    }
}
