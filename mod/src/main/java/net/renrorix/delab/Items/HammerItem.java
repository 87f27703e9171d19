/*
 * Implements a hammer, a tiered tool that fights, mines and performs a charged ground strike. The
 * constructor derives damage from the tier and fixes the main-hand modifiers that m_7167_ returns.
 * Mining pairs m_8102_ with m_8096_, and m_6813_ reuses m_8096_ to pick which neighbours the
 * Destroyer enchantment breaks. On an attack, onLeftClickEntity stores the charge in attackScale
 * and m_7579_ then scales the Crushing extra hit by it. Use starts in m_7203_ and ends in m_5551_,
 * which measures the hold against m_8105_ and strikes every living entity in a box ahead of the
 * player.
 */
package net.renrorix.delab.Items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.renrorix.delab.enchants.CrushingEnchantment;
import net.renrorix.delab.enchants.DelabEnchantmentHelper;
import net.renrorix.delab.enchants.DelabEnchantments;
import net.renrorix.delab.enchants.DestroyerEnchantment;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.DiggingEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.KnockbackEnchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class HammerItem extends TieredItem implements Vanishable {
    private final float attackDamage;
    /**
     * Added to the attack speed attribute by the second modifier built in the constructor.
     */
    private final float attackSpeed = -3.0F;
    /**
     * Base damage of the release strike in m_5551_, raised there by 2 per Earth Strike level.
     */
    private final float earthStrikeDamage;
    protected final float speed;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    /**
     * Held on the item object rather than the stack, so m_7579_ reads whatever value the latest
     * onLeftClickEntity call left; it starts at 1.0 for full scale.
     */
    private float attackScale = 1.0F;
    /**
     * Fixed id for the knockback modifier, so the entry stays the same each time the modifier map
     * is applied; the other two modifiers use the inherited ids f_41374_ and f_41375_.
     */
    private final UUID ATTACK_KNOCKBACK_MODIFIER = UUID.fromString("7f10172d-de69-49d7-81bd-9594286a6827");

    public HammerItem(Tier tier, float damage, Item.Properties properties) {
        super(tier, properties);
        this.speed = tier.m_6624_();
        // Worked example: damage 5 with a tier whose m_6631_ is 2 gives attackDamage 7 and
        // earthStrikeDamage 3.
        this.attackDamage = damage + tier.m_6631_();
        this.earthStrikeDamage = 1.0F + tier.m_6631_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // All three modifiers use ADDITION: the derived damage, -3.0 speed, and a flat 1.0 on
        // f_22282_.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", this.attackSpeed, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22282_, new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER, "Weapon modifier", 1.0, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        // Blocks tagged f_144282_ mine at the tier's m_6624_ value; every other block mines at
        // 1.0.
        return state.m_204336_(BlockTags.f_144282_) ? this.speed : 1.0F;
    }

    // Forge calls this before the attack resets the charge, which m_7579_ then scales by.
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        this.attackScale = player.m_36403_(0.5F);
        // Returning false leaves Forge's normal attack handling in place, which then reaches
        // m_7579_.
        return false;
    }

    public boolean m_7579_(ItemStack itemStack, LivingEntity entity, LivingEntity player) {
        if (DelabEnchantmentHelper.hasCrushing(itemStack)) {
            int lvl = DelabEnchantmentHelper.getDelabEnchantmentLevel(itemStack, DelabEnchantments.CRUSHING);
            // Crushing starts from the attacker's own f_22281_ attribute value, not from
            // attackDamage.
            double damage = player.m_21133_(Attributes.f_22281_);
            double damage_bonus = 0;
            for (ItemStack itemstack : entity.m_6168_())
                if (!itemstack.m_41619_())
                    damage_bonus += 0.5 * lvl;

            float scale = 1;

            if (player instanceof Player)
                scale = this.attackScale;

            damage += damage_bonus;
            damage *= scale;

            // The attack has just hit, so the extra hit would land in the invulnerability ticks.
            entity.f_19802_ = 0;
            // The extra hit names the attacker as the damage source.
            entity.m_6469_(entity.m_269291_().m_269333_(player), (float) damage);
        }

        // Runs on every hit whether or not Crushing applied; m_41622_ receives 1 here, 3 after a
        // release strike and the block count in m_6813_.
        itemStack.m_41622_(1, player, (user) -> {
            user.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    public boolean m_6813_(ItemStack itemStack, Level world, BlockState blockState, BlockPos pos, LivingEntity entity) {
        // Nothing happens, including the m_41622_ call, when world.f_46443_ is set or the block's
        // m_60800_ value is 0.0.
        if (!world.f_46443_ && blockState.m_60800_(world, pos) != 0.0F) {
            // Counts the mined block plus one per extra block broken; worked example: facing along
            // Z with 5 of the 8 neighbours passing m_8096_, damage ends at 6.
            int damage = 1;

            if (DelabEnchantmentHelper.hasDestroyer(itemStack)) {
                // Looking up or down beyond ±40 breaks the flat 3x3 layer at the block's height
                // instead of the plane across the facing axis.
                if (entity.f_19860_ > 40 || entity.f_19860_ < -40) {
                    // Outer loop walks Z and inner loop walks X while Y stays at the mined block's
                    // height.
                    for (int i = pos.m_123343_() - 1; i <= pos.m_123343_() + 1; ++i) {
                        for (int j = pos.m_123341_() - 1; j <= pos.m_123341_() + 1; ++j) {
                            BlockPos temp_pos = new BlockPos(j, pos.m_123342_(), i);

                            // The centre is excluded, and each neighbour counts only if m_8096_
                            // accepts it, so one full layer or plane costs 1+8 = 9.
                            if (!temp_pos.equals(pos) && itemStack.m_41720_().m_8096_(world.m_8055_(temp_pos))) {
                                world.m_46953_(temp_pos, true, entity);
                                ++damage;
                            }
                        }
                    }
                } else if (entity.m_6350_().m_122434_() == Direction.Axis.Z) {      // facing along Z: break the X-Y plane
                    for (int i = pos.m_123341_() - 1; i <= pos.m_123341_() + 1; ++i) {
                        for (int j = pos.m_123342_() - 1; j <= pos.m_123342_() + 1; ++j) {
                            BlockPos temp_pos = new BlockPos(i, j, pos.m_123343_());

                            if (!temp_pos.equals(pos) && itemStack.m_41720_().m_8096_(world.m_8055_(temp_pos))) {
                                world.m_46953_(temp_pos, true, entity);
                                ++damage;
                            }
                        }
                    }
                } else if (entity.m_6350_().m_122434_() == Direction.Axis.X) {    // facing along X: break the Z-Y plane
                    for (int i = pos.m_123343_() - 1; i <= pos.m_123343_() + 1; ++i) {
                        for (int j = pos.m_123342_() - 1; j <= pos.m_123342_() + 1; ++j) {
                            BlockPos temp_pos = new BlockPos(pos.m_123341_(), j, i);

                            if (!temp_pos.equals(pos) && itemStack.m_41720_().m_8096_(world.m_8055_(temp_pos))) {
                                world.m_46953_(temp_pos, true, entity);
                                ++damage;
                            }
                        }
                    }
                }
            }

            itemStack.m_41622_(damage, entity, (user) -> {
                user.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    /**
     * m_5551_ subtracts timeLeft from this value to get ticks held, so the two must stay in step.
     */
    public int m_8105_(ItemStack stack) {
        return 120000;
    }

    public void m_5551_(ItemStack itemStack, Level level, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player player) {
            // Worked example: releasing with timeLeft 119985 gives 15 ticks held, which passes the
            // 10-tick threshold; shorter holds do nothing.
            int ticksHeld = this.m_8105_(itemStack) - timeLeft;
            if (ticksHeld >= 10) {
                // Called on every qualifying release, before any damage is dealt.
                player.m_36335_().m_41524_(this, 50);
                double x = player.m_20185_();
                double y = player.m_20186_();
                double z = player.m_20189_();

                // Moves the strike point 2 blocks ahead along the facing direction; y stays at the
                // player's height.
                if (player.m_6350_() == Direction.NORTH)
                    z -= 2;
                else if (player.m_6350_() == Direction.SOUTH)
                    z += 2;
                else if (player.m_6350_() == Direction.EAST)
                    x += 2;
                else if (player.m_6350_() == Direction.WEST)
                    x -= 2;

                level.m_7106_(ParticleTypes.f_123813_, x, y, z, 0, 3, 0);
                player.m_216990_(SoundEvents.f_11669_);

                int lvl = DelabEnchantmentHelper.getDelabEnchantmentLevel(itemStack, DelabEnchantments.EARTH_STRIKE);
                // Worked example: earthStrikeDamage 3 with Earth Strike level 2 deals 3 + 4 = 7.
                float damage = this.earthStrikeDamage + lvl * 2;
                // The box spans 4 blocks in X and Z around the strike point and from 1 below to 2
                // above the player's y.
                List<Entity> list = level.m_45933_(player, new AABB(x - 2, y - 1, z - 2, x + 2, y + 2, z + 2));

                for (int j = 0; j < list.size(); ++j) {
                    Entity entity_temp = list.get(j);

                    if (entity_temp instanceof LivingEntity livingEntity) {
                        livingEntity.m_6469_(player.m_269291_().m_269333_(player), damage);
                        double knockback_bonus = EnchantmentHelper.m_44843_(Enchantments.f_44980_, itemStack) * 0.5;
                        double knockback_resistance = livingEntity.m_21133_(Attributes.f_22278_);
                        // Worked example: knockback bonus 1.0 (level 2) and resistance 0.5 give
                        // 1.5, so 0.6 is added to vertical velocity; the max keeps a resistance
                        // above 1 + bonus from pushing the target down.
                        double knockback_multiplier = Math.max(0F, 1 - knockback_resistance + knockback_bonus);

                        livingEntity.m_20256_(livingEntity.m_20184_().m_82520_(0, knockback_multiplier * 0.4F, 0.0D));
                    }
                }

                // Costs 3 per strike, regardless of how many entities were hit.
                itemStack.m_41622_(3, player, (user) -> {
                    user.m_21166_(EquipmentSlot.MAINHAND);
                });
            }
        }
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // refuse to start charging when the hammer is about to break
        if (itemstack.m_41773_() >= itemstack.m_41776_() - 1) {
            return InteractionResultHolder.m_19100_(itemstack);
        } else {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(itemstack);
        }
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Besides the listed kinds, an enchantment qualifies only when its category's m_7454_
        // accepts this item.
        if (enchantment == Enchantments.f_44982_)
            return true;
        if (enchantment instanceof DamageEnchantment)
            return true;
        if (enchantment instanceof DiggingEnchantment)
            return true;
        if (enchantment instanceof KnockbackEnchantment)
            return true;
        if (enchantment instanceof CrushingEnchantment)
            return true;
        if (enchantment instanceof DestroyerEnchantment)
            return true;
        return enchantment.f_44672_.m_7454_(stack.m_41720_());
    }

    public boolean m_8096_(BlockState state) {
        // Sorted tiers defer to the registry and still require tag f_144282_.
        if (TierSortingRegistry.isTierSorted(this.m_43314_())) {
            return TierSortingRegistry.isCorrectTierForDrops(this.m_43314_(), state) && state.m_204336_(BlockTags.f_144282_);
        } else {
            int tierLevel = this.m_43314_().m_6604_();
            // Unsorted tiers step down by m_6604_ level: below 3 rejects f_144284_, below 2
            // rejects f_144285_, below 1 rejects f_144286_; worked example: a level 1 tier on an
            // f_144285_ block returns false.
            if (tierLevel < 3 && state.m_204336_(BlockTags.f_144284_)) {
                return false;
            } else if (tierLevel < 2 && state.m_204336_(BlockTags.f_144285_)) {
                return false;
            } else {
                return tierLevel < 1 && state.m_204336_(BlockTags.f_144286_) ? false : state.m_204336_(BlockTags.f_144282_);
            }
        }
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Other slots get the inherited modifiers, so the hammer's bonuses apply only in the main
        // hand.
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Accepts exactly the actions in DEFAULT_PICKAXE_ACTIONS for every stack.
        return ToolActions.DEFAULT_PICKAXE_ACTIONS.contains(toolAction);
    }
}
