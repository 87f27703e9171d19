/*
 * Defines a dagger weapon item whose attack speed, damage and negative reach modifiers apply only
 * in the main hand. Damage is the base value plus half the tier's m_6631_ value. Before each
 * main-hand hit, onLeftClickEntity stores the player's m_36403_ value in attackScale. m_7579_ then
 * reads it to add a Deadly Strike or Double Strike extra hit, takes durability, and may drop a
 * head from the killed entity. When both hands hold daggers, m_6880_ gives a separate off-hand
 * strike on a 10-tick item cooldown, with its own damage, crit, knockback, durability and
 * head-drop steps.
 */
package net.renrorix.delab.Items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Random;
import java.util.UUID;

import net.renrorix.delab.DelabToolActions;
import net.renrorix.delab.enchants.DeadlyStrikeEnchantment;
import net.renrorix.delab.enchants.DelabEnchantmentHelper;
import net.renrorix.delab.enchants.DelabEnchantments;
import net.renrorix.delab.enchants.DoubleStrikeEnchantment;
import net.renrorix.delab.enchants.HeadHunterEnchantment;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.event.entity.player.CriticalHitEvent;

public class DaggerItem extends TieredItem implements Vanishable {
    /**
     * Also the base for the extra hits in m_7579_ and for the off-hand strike in m_6880_.
     */
    private final float attackDamage;
    private final float attackSpeed;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    /**
     * One field on the item instance, written by onLeftClickEntity and read by the next m_7579_,
     * so m_7579_ reads the most recently captured value; it stays 1.0 until the first capture.
     */
    private float attackScale = 1.0F;
    public static final UUID ATTACK_RANGE_MODIFIER = UUID.fromString("cafc02ed-392f-4bf4-b745-42beff107ec4");

    public DaggerItem(final Tier tier, final float baseDamage, final Item.Properties properties) {
        super(tier, properties);

        this.attackSpeed = -1.6F;
        // Example: baseDamage 3 with a tier m_6631_ of 1 gives 3 + 1 / 2 = 3.5.
        this.attackDamage = baseDamage + tier.m_6631_() / 2.0F;
        // Built once per item; m_7167_ returns this same map for every main-hand query.
        final ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", this.attackSpeed, AttributeModifier.Operation.ADDITION));
        // Daggers have a shorter reach than other weapons
        builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ATTACK_RANGE_MODIFIER, "Range modifier", -2.0, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    public boolean m_6777_(final BlockState state, final Level level, final BlockPos pos, final Player player) {
        // Negates the player's m_7500_ result, so this returns true only when that check is false.
        return !player.m_7500_();
    }

    /**
     * Blocks.f_50033_ mines at 15; otherwise the three listed materials and the BlockTags.f_13035_
     * tag get 1.5 and everything else 1.0.
     */
    public float m_8102_(final ItemStack stack, final BlockState state) {
        if (state.m_60713_(Blocks.f_50033_)) {
            return 15.0F;
        }
        else {
            final Material material = state.m_60767_();
            return (material != Material.f_76300_ && material != Material.f_76302_ && !state.m_204336_(BlockTags.f_13035_) && material != Material.f_76285_) ? 1.0F : 1.5F;
        }
    }


    // Forge calls this before the attack resets the charge, which m_7579_ then scales by.
    public boolean onLeftClickEntity(final ItemStack stack, final Player player, final Entity entity) {
        this.attackScale = player.m_36403_(0.5F);
        // Returning false leaves the normal attack to proceed, and that attack reaches m_7579_.
        return false;
    }

    public boolean m_7579_(final ItemStack itemStackMainHand, final LivingEntity entity, final LivingEntity player) {
        // Deadly Strike is checked first, so a stack with both enchantments only ever gets the
        // Deadly Strike roll.
        if (DelabEnchantmentHelper.hasDeadlyStrike(itemStackMainHand)) {
            final Random random = new Random();
            final int lvl = DelabEnchantmentHelper.getDelabEnchantmentLevel(itemStackMainHand, DelabEnchantments.DEADLY_STRIKE);
            // nextInt(100) yields 0 to 99, so level 1 fires on 16 of 100 values, level 2 on 31,
            // and level 7 or higher on every hit.
            if (random.nextInt(100) <= 15 * lvl) {
                float scale = 1.0F;
                if (player instanceof Player) {
                    // Attackers that are not players keep the full scale of 1.0.
                    scale = this.attackScale;
                }
                player.m_6674_(InteractionHand.OFF_HAND);
                // The extra hit is scaled by the player's m_36403_ value from before the attack, e.g.
                // attackDamage 3.5 at scale 1 gives (3.5 + 1) * 3 = 13.5.
                final float damage_bonus = (this.attackDamage + 1.0F) * 3.0F * scale;
                // The attack has just hit, so the extra hit would land in the invulnerability ticks.
                entity.f_19802_ = 0;
                entity.m_6469_(entity.m_269291_().m_269333_(player), damage_bonus);
            }
        }
        else if (DelabEnchantmentHelper.hasDoubleStrike(itemStackMainHand)) {
            final int lvl = DelabEnchantmentHelper.getDelabEnchantmentLevel(itemStackMainHand, DelabEnchantments.DOUBLE_STRIKE);
            // Example: attackDamage 3.5 at level 2 gives 3.5 + 1 + 2 = 6.5 on every hit, with no
            // roll.
            final float damage_bonus = this.attackDamage + 1.0F + lvl;
            // Cleared for the same reason as above, so the second hit is not absorbed by the
            // invulnerability ticks.
            entity.f_19802_ = 0;
            entity.m_6469_(entity.m_269291_().m_269333_(player), damage_bonus);
        }

        // One point of durability per hit; the callback runs on the main-hand slot if the stack
        // breaks.
        itemStackMainHand.m_41622_(1, player, user -> user.m_21166_(EquipmentSlot.MAINHAND));
        // Head Hunter: chance to drop the killed mob's head
        if (!entity.m_6084_() && DelabEnchantmentHelper.hasHeadHunter(itemStackMainHand)) {
            final Random random = new Random();
            // Values 0 to 10 pass, an 11 in 100 chance.
            if (random.nextInt(100) <= 10) {
                // Entities matching none of the types below keep this Items.f_41852_ stack, which
                // is still passed to m_5552_.
                ItemStack itemStack = new ItemStack(Items.f_41852_);
                if (entity instanceof Zombie) {
                    itemStack = new ItemStack(Items.f_42681_);
                }
                else if (entity instanceof Skeleton) {
                    itemStack = new ItemStack(Items.f_42678_);
                }
                else if (entity instanceof WitherSkeleton) {
                    itemStack = new ItemStack(Items.f_42679_);
                }
                else if (entity instanceof Creeper) {
                    itemStack = new ItemStack(Items.f_42682_);
                }
                else if (entity instanceof Player death_player) {
                    // The head records the killed player's m_7755_ string under SkullOwner; the
                    // tag goes to the constructor and is then set again with m_41751_.
                    final CompoundTag tag = new CompoundTag();
                    tag.m_128359_("SkullOwner", death_player.m_7755_().getString());
                    itemStack = new ItemStack(Items.f_42680_, 1, tag);
                    itemStack.m_41751_(tag);
                }
                entity.m_5552_(itemStack, 1.0f);
            }
        }
        return true;
    }

    public boolean m_6813_(final ItemStack stack, final Level level, final BlockState state, final BlockPos pos, final LivingEntity miner) {
        // Blocks whose m_60800_ value is zero cost no durability; all others cost 2.
        if (state.m_60800_(level, pos) != 0.0F) {
            stack.m_41622_(2, miner, user -> user.m_21166_(EquipmentSlot.MAINHAND));
        }
        return true;
    }

    // Off-hand strike when a dagger is held in both hands
    public InteractionResult m_6880_(final ItemStack itemstackOffHand, final Player player, final LivingEntity entity, final InteractionHand hand) {
        final ItemStack itemStackMainHand = player.m_21120_(InteractionHand.MAIN_HAND);
        final boolean hasDaggerInTwohands = (itemStackMainHand.m_41720_() instanceof DaggerItem && itemstackOffHand.m_41720_() instanceof DaggerItem);
        // All three conditions are required: the off hand is used, this item is not on cooldown,
        // and both hands hold daggers; otherwise FAIL is returned.
        if (hand == InteractionHand.OFF_HAND && !player.m_36335_().m_41519_(this) && hasDaggerInTwohands) {
            // The cooldown is keyed on the item, so every stack of this dagger item shares it.
            player.m_36335_().m_41524_(this, 10);
            float damage = this.attackDamage + 1.0F;
            final MobEffectInstance dmg_effect = player.m_21124_(MobEffects.f_19600_);
            // Each amplifier step adds 3. Example: attackDamage 3.5 gives 4.5, and amplifier 1
            // adds (1 + 1) * 3 = 6, for 10.5.
            if (dmg_effect != null) {
                damage += (dmg_effect.m_19564_() + 1) * 3;
            }
            // Only one bonus applies, in this order: Double Strike adds its level, Deadly Strike
            // may triple, and otherwise m_44833_ adds its value for the target's m_6336_.
            if (DelabEnchantmentHelper.hasDoubleStrike(itemstackOffHand)) {
                final int lvl = DelabEnchantmentHelper.getDelabEnchantmentLevel(itemstackOffHand, DelabEnchantments.DOUBLE_STRIKE);
                damage += lvl;
            }
            else if (DelabEnchantmentHelper.hasDeadlyStrike(itemstackOffHand)) {
                final Random random = new Random();
                final int lvl = DelabEnchantmentHelper.getDelabEnchantmentLevel(itemstackOffHand, DelabEnchantments.DEADLY_STRIKE);
                if (random.nextInt(100) <= 15 * lvl) {
                    // Unlike the main hand, Deadly Strike here triples the whole off-hand damage,
                    // effect bonus included, instead of landing a separate hit.
                    damage *= 3.0f;
                }
            }
            else {
                damage += EnchantmentHelper.m_44833_(itemstackOffHand, entity.m_6336_());
            }
            boolean crit = player.f_19789_ > 0.0F && !player.m_20096_() && !player.m_6147_() && !player.m_20069_() && !player.m_21023_(MobEffects.f_19610_) && !player.m_20159_();
            // Sprinting rules out the crit even when every other condition holds.
            crit &= !player.m_20142_();
            // Forge is offered a 1.5 multiplier when the vanilla checks pass and 1.0 when they
            // fail.
            final CriticalHitEvent hitResult = ForgeHooks.getCriticalHit(player, entity, crit, crit ? 1.5f : 1.0f);
            // Any non-null event takes the crit branch, where damage is multiplied by the event's
            // modifier.
            crit = (hitResult != null);
            if (crit) {
                damage *= hitResult.getDamageModifier();
                player.f_19853_.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12313_, player.m_5720_(), 1.0f, 1.0f);
                player.m_5704_(entity);
            }
            entity.m_6469_(entity.m_269291_().m_269333_(player), damage);
            // Example: attribute value 0, enchantment level 2 and sprinting give 0 + 2 + 1 = 3,
            // applied below as 3 * 0.5 = 1.5.
            float knockback_bonus = (float)player.m_21133_(Attributes.f_22282_);
            knockback_bonus += EnchantmentHelper.m_44843_(Enchantments.f_44980_, itemstackOffHand);
            if (player.m_20142_()) {
                player.f_19853_.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12314_, player.m_5720_(), 1.0f, 1.0f);
                knockback_bonus += 1.0f;
            }
            // 0.017453292 is pi / 180 and turns the player's m_146908_ angle in degrees into
            // radians for the direction.
            entity.m_147240_(knockback_bonus * 0.5f, Mth.m_14031_(player.m_146908_() * 0.017453292f), -Mth.m_14089_(player.m_146908_() * 0.017453292f));
            // Durability is taken from the off-hand stack, and the break callback names the
            // off-hand slot.
            itemstackOffHand.m_41622_(1, player, user -> user.m_21166_(EquipmentSlot.OFFHAND));
            // Same head-drop rules as the main-hand hit, but reading the enchantment from the
            // off-hand stack.
            if (!entity.m_6084_() && DelabEnchantmentHelper.hasHeadHunter(itemstackOffHand)) {
                final Random random = new Random();
                if (random.nextInt(100) <= 10) {
                    ItemStack itemStack = new ItemStack(Items.f_41852_);
                    if (entity instanceof Zombie) {
                        itemStack = new ItemStack(Items.f_42681_);
                    }
                    else if (entity instanceof Skeleton) {
                        itemStack = new ItemStack(Items.f_42678_);
                    }
                    else if (entity instanceof WitherSkeleton) {
                        itemStack = new ItemStack(Items.f_42679_);
                    }
                    else if (entity instanceof Creeper) {
                        itemStack = new ItemStack(Items.f_42682_);
                    }
                    else if (entity instanceof Player death_player) {
                        final CompoundTag tag = new CompoundTag();
                        tag.m_128359_("SkullOwner", death_player.m_7755_().getString());
                        itemStack = new ItemStack(Items.f_42680_, 1, tag);
                        itemStack.m_41751_(tag);
                    }
                    entity.m_5552_(itemStack, 1.0f);
                }
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    @Override
    public boolean m_8096_(final BlockState state) {
        // Matches the 15 mining speed that m_8102_ gives the same block.
        return state.m_60713_(Blocks.f_50033_);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(final EquipmentSlot slot) {
        // In the off hand the dagger adds none of these modifiers, so the off-hand strike works
        // out its damage itself from attackDamage.
        return (slot == EquipmentSlot.MAINHAND) ? this.defaultModifiers : super.m_7167_(slot);
    }

    public boolean canPerformAction(final ItemStack stack, final ToolAction toolAction) {
        return DelabToolActions.DEFAULT_DAGGER_ACTIONS.contains(toolAction);
    }

    public boolean canApplyAtEnchantingTable(final ItemStack stack, final Enchantment enchantment) {
        // The enchantment f_44982_, any DamageEnchantment and the three Delab strike enchantments
        // are always accepted; anything else falls back to the m_7454_ check of the enchantment's
        // f_44672_ field on this item.
        if (enchantment == Enchantments.f_44982_) {
            return true;
        }
        if (enchantment instanceof DamageEnchantment) {
            return true;
        }
        if (enchantment instanceof DeadlyStrikeEnchantment) {
            return true;
        }
        if (enchantment instanceof DoubleStrikeEnchantment) {
            return true;
        }
        if (enchantment instanceof HeadHunterEnchantment) {
            return true;
        }
        return enchantment.f_44672_.m_7454_(stack.m_41720_());
    }
}
