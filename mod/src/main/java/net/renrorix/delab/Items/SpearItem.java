/*
 * Defines a throwable, tiered spear item whose held attributes add damage, a slower attack speed
 * and half a block of reach in the main hand. Holding use for at least 10 ticks and releasing
 * spawns a tier-specific thrown spear entity. That entity's damage is the item's attack damage
 * plus the POWERFUL_THROW level plus one. Melee hits while riding with Cavalry Strike deal an
 * extra hit. That hit is scaled by a charge value, which onLeftClickEntity records just before
 * m_7579_ reads it.
 */
package net.renrorix.delab.Items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;
import java.util.function.Consumer;

import net.renrorix.delab.delab;
import net.renrorix.delab.enchants.CavalryStrikeEnchantment;
import net.renrorix.delab.enchants.DelabEnchantmentHelper;
import net.renrorix.delab.enchants.DelabEnchantments;
import net.renrorix.delab.enchants.PowerfulThrowEnchantment;
import net.renrorix.delab.entity.DelabEntities;
import net.renrorix.delab.entity.ThrownDiamondSpear;
import net.renrorix.delab.entity.ThrownGoldenSpear;
import net.renrorix.delab.entity.ThrownIronSpear;
import net.renrorix.delab.entity.ThrownNetheriteSpear;
import net.renrorix.delab.entity.ThrownStoneSpear;
import net.renrorix.delab.entity.ThrownWoodenSpear;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.KnockbackEnchantment;
import net.minecraft.world.item.enchantment.TridentLoyaltyEnchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeMod;

public class SpearItem extends TieredItem implements Vanishable {
    /**
     * Tier bonus from tier.m_6631_() plus the constructor's base, e.g. 3 + 2 = 5. It is reused for
     * both the main-hand modifier and thrown damage.
     */
    private final float attackDamage;
    private final float attackSpeed;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    /**
     * Written by onLeftClickEntity and read by m_7579_ for player attackers; starts at 1 so an
     * unrecorded hit is unscaled.
     */
    private float attackScale = 1.0F;

    /**
     * Fixed UUID so the reach modifier keeps the same identity every time the main-hand modifiers
     * are applied and removed.
     */
    public static final UUID ATTACK_RANGE_MODIFIER = UUID.fromString("cafc02ed-392f-4bf4-b745-42beff107ec4");


    public SpearItem(Tier tier, float attack_damage, Properties properties) {
        super(tier, properties);
        this.attackSpeed = -2.9F;

        // Example: base 3 on a tier reporting 2 gives 5, which the multimap adds to the attacker's
        // damage attribute.
        this.attackDamage = attack_damage + tier.m_6631_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", this.attackSpeed, AttributeModifier.Operation.ADDITION));
        // Extra reach applies only through m_7167_'s main-hand branch, since that is the only slot
        // returning this multimap.
        builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ATTACK_RANGE_MODIFIER, "Range modifier", 0.5F, AttributeModifier.Operation.ADDITION));

        // Built once per item; m_7167_ hands out this same immutable map on every main-hand query.
        this.defaultModifiers = builder.build();
    }

    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        return !player.m_7500_();
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.SPEAR;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Use duration of 72000 ticks; m_5551_ subtracts the remaining time from it to learn how
        // long the spear was held.
        return 72000;
    }

    @Override
    public void m_5551_(ItemStack itemStack, Level level, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player player) {
            // Example: released with 71985 left gives 72000 - 71985 = 15 ticks, enough to throw;
            // 71995 left gives 5 and nothing happens.
            int ticksHeld = this.m_8105_(itemStack) - timeLeft;
            if (ticksHeld >= 10) {
                // Level 0 when the enchantment is absent, so an unenchanted spear throws for
                // attackDamage + 1.
                int lvl = DelabEnchantmentHelper.getDelabEnchantmentLevel(itemStack, DelabEnchantments.POWERFUL_THROW);
                AbstractArrow thrownSpear = null;
                // Each vanilla tier maps to its own entity type and class; all get the same
                // damage, e.g. 5 + 2 + 1 = 8 at POWERFUL_THROW level 2.
                if (this.m_43314_() == Tiers.WOOD) {
                    thrownSpear = new ThrownWoodenSpear(DelabEntities.THROWN_WOODEN_SPEAR.get(), level, player, itemStack, this.attackDamage+lvl+1.0f);
                } else if (this.m_43314_() == Tiers.STONE) {
                    thrownSpear = new ThrownStoneSpear(DelabEntities.THROWN_STONE_SPEAR.get(), level, player, itemStack, this.attackDamage+lvl+1.0f);
                } else if (this.m_43314_() == Tiers.IRON) {
                    thrownSpear = new ThrownIronSpear(DelabEntities.THROWN_IRON_SPEAR.get(), level, player, itemStack, this.attackDamage+lvl+1.0f);
                } else if (this.m_43314_() == Tiers.GOLD) {
                    thrownSpear = new ThrownGoldenSpear(DelabEntities.THROWN_GOLDEN_SPEAR.get(), level, player, itemStack, this.attackDamage+lvl+1.0f);
                } else if (this.m_43314_() == Tiers.DIAMOND) {
                    thrownSpear = new ThrownDiamondSpear(DelabEntities.THROWN_DIAMOND_SPEAR.get(), level, player, itemStack, this.attackDamage+lvl+1.0f);
                } else if (this.m_43314_() == Tiers.NETHERITE) {
                    thrownSpear = new ThrownNetheriteSpear(DelabEntities.THROWN_NETHERITE_SPEAR.get(), level, player, itemStack, this.attackDamage+lvl+1.0f);
                }

                // Aims the projectile from the thrower's two rotation angles with the constants 0,
                // 2.5 and 1.
                thrownSpear.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0f, 2.5f, 1.0f);
                if (player.m_150110_().f_35937_) {
                    thrownSpear.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                }
                level.m_7967_(thrownSpear);
                level.m_6269_(null, thrownSpear, SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F, 1.0F);

                if (!player.m_150110_().f_35937_) {
                    // Otherwise the thrown stack leaves the inventory, since the entity was built
                    // carrying it.
                    player.m_150109_().m_36057_(itemStack);
                }
            }
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // Refuses to start using when m_41773_ is within one of m_41776_, e.g. 249 of 250.
        if (itemstack.m_41773_() >= itemstack.m_41776_() - 1) {
            return InteractionResultHolder.m_19100_(itemstack);
        } else if (EnchantmentHelper.m_44932_(itemstack) > 0 && !player.m_20070_()) {
            return InteractionResultHolder.m_19100_(itemstack);
        } else {
            // Starts the hold that m_5551_ later measures against m_8105_.
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(itemstack);
        }
    }

    // Forge calls this before the attack resets the charge, which m_7579_ then scales by.
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // Returning false lets the normal attack continue, and that attack then reaches m_7579_.
        this.attackScale = player.m_36403_(0.5F);
        return false;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity player) {
        // The bonus needs both a non-null m_20202_() and Cavalry Strike; otherwise only durability
        // is spent.
        if (player.m_20202_() != null && DelabEnchantmentHelper.hasCavalryStrike(stack)) {
            float scale = 1.0F;
            // Non-player attackers keep scale 1, since only players pass through
            // onLeftClickEntity.
            if (player instanceof Player) {
                scale = this.attackScale;
            }

            int lvl = DelabEnchantmentHelper.getDelabEnchantmentLevel(stack, DelabEnchantments.CAVALRY_STRIKE);
            double damage_bonus = player.m_21133_(Attributes.f_22281_);
            // Example: attribute 6, level 2, recorded charge 0.5 gives (6 + 2) * 0.5 = 4 extra
            // damage.
            damage_bonus = (damage_bonus + lvl)*scale;

            // Dealt as a separate hit on top of the normal attack, past its invulnerability ticks.
            target.f_19802_ = 0;
            target.m_6469_(target.m_269291_().m_269333_(player), (float) damage_bonus);
        }

        // Every hit costs one durability, with or without the bonus; the callback runs m_21166_
        // for the main hand when the stack breaks.
        stack.m_41622_(1, player, (user) -> {
            user.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    @Override
    public boolean m_6813_(ItemStack itemStack, Level level, BlockState state, BlockPos blockPos, LivingEntity entity) {
        // Blocks whose m_60800_ is exactly 0.0 cost nothing; any other value costs two durability.
        if (state.m_60800_(level, blockPos) != 0.0) {
            itemStack.m_41622_(2, entity, (user) -> {
                user.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantmentId) {
        // These enchantments are accepted outright; any other enchantment falls back to its own
        // category test against this item.
        if (enchantmentId == Enchantments.f_44982_ || enchantmentId instanceof DamageEnchantment || enchantmentId instanceof TridentLoyaltyEnchantment || enchantmentId instanceof KnockbackEnchantment || enchantmentId instanceof PowerfulThrowEnchantment || enchantmentId instanceof CavalryStrikeEnchantment) {
            return true;
        }
        return enchantmentId.f_44672_.m_7454_(stack.m_41720_());
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Other slots get the superclass defaults, so the spear's damage, speed and reach bonuses
        // exist only in the main hand.
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }

    @Override
    public int m_6473_() {
        return 1;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Item rendering is handed to the shared renderer from delab.getItemsRenderer() rather
        // than a per-tier one.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return delab.getItemsRenderer();
            }
        });
    }
}
