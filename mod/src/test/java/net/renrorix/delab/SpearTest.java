/*
 * Runs the spears and their thrown entities through a fresh level per test, from holding, wear and
 * use to throwing, hitting, bouncing, sticking, pickup, loyal return, saving and synched-data ids.
 * Most throw tests go through throwEast, which fires the held stack toward +x after just enough
 * charge and takes the newest entity as the spear; tick then advances that entity until it is
 * gone.
 */
package net.renrorix.delab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.renrorix.delab.Items.DelabItems;
import net.renrorix.delab.enchants.DelabEnchantments;
import net.renrorix.delab.entity.DelabEntities;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class SpearTest extends ModTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    /**
     * SPEARS and THROWN are matched by index, so both must list the tiers in the same order.
     */
    private static final List<RegistryObject<Item>> SPEARS = List.of(DelabItems.WOODEN_SPEAR, DelabItems.STONE_SPEAR,
            DelabItems.IRON_SPEAR, DelabItems.GOLDEN_SPEAR, DelabItems.DIAMOND_SPEAR, DelabItems.NETHERITE_SPEAR);
    private static final List<RegistryObject<? extends EntityType<?>>> THROWN = List.of(DelabEntities.THROWN_WOODEN_SPEAR,
            DelabEntities.THROWN_STONE_SPEAR, DelabEntities.THROWN_IRON_SPEAR, DelabEntities.THROWN_GOLDEN_SPEAR,
            DelabEntities.THROWN_DIAMOND_SPEAR, DelabEntities.THROWN_NETHERITE_SPEAR);

    /** Faces east (+x) from the origin and throws the spear; an iron one deals its own 3 + 2, plus 1. */
    private AbstractArrow throwEast(ItemStack spear) {
        player.m_21008_(InteractionHand.MAIN_HAND, spear);
        // Yaw −90 points the look along +x, which is why every throw below flies with x velocity
        // 2.5 and z 0.
        player.m_146922_(-90.0F);
        // 72000 − 10 is the least that throws: the short-release test shows that 72000 − 9 adds no
        // entity.
        spear.m_41720_().m_5551_(spear, level, player, 72000 - 10);
        return (AbstractArrow) level.entities.get(level.entities.size() - 1);
    }

    private void tick(Entity entity, int ticks) {
        // Stops early once m_213877_ turns true, the same check the pickup tests make after
        // m_6123_, so an entity that has gone is not ticked again.
        for (int i = 0; i < ticks && !entity.m_213877_(); i++) {
            entity.m_8119_();
        }
    }

    @Test
    void meleeModifiersAndDurability() {
        ItemStack spear = hold(DelabItems.IRON_SPEAR);
        // 6.0 is also the full-strength hit the cavalry test sees, with health falling from 20 to
        // 14; 3.5 is the reach while the spear is held.
        assertEquals(6.0, player.m_21133_(Attributes.f_22281_), 1e-6);
        assertEquals(1.1, player.m_21133_(Attributes.f_22283_), 1e-6);
        assertEquals(3.5, player.m_21133_(ForgeMod.ENTITY_REACH.get()), 1e-6);
        // m_7579_ on a mob raises m_41773_ to 1, m_6813_ on stone raises it to 3, and m_6813_ on
        // grass leaves it there.
        assertTrue(spear.m_41720_().m_7579_(spear, mob(1, 0, 0), player));
        assertEquals(1, spear.m_41773_());
        spear.m_41720_().m_6813_(spear, level, Blocks.STONE.m_49966_(), ORIGIN, player);
        assertEquals(3, spear.m_41773_());
        spear.m_41720_().m_6813_(spear, level, Blocks.GRASS.m_49966_(), ORIGIN, player);
        assertEquals(3, spear.m_41773_());
        assertTrue(spear.m_41720_().m_6777_(Blocks.STONE.m_49966_(), level, ORIGIN, player));
        // m_6777_ on stone is true for this player but false once this flag is set, the same flag
        // the creative-throw test sets.
        player.m_150110_().f_35937_ = true;
        assertFalse(spear.m_41720_().m_6777_(Blocks.STONE.m_49966_(), level, ORIGIN, player));
    }

    @Test
    void cavalryStrikeOnlyWhenRidingWithTheEnchantment() {
        hold(DelabItems.IRON_SPEAR);
        LivingEntity target = mob(1, 0, 0);
        player.m_20329_(mob(0, 0, 0));
        player.m_5706_(target);
        assertEquals(20.0F - 6, target.m_21223_());

        ItemStack spear = hold(DelabItems.IRON_SPEAR);
        spear.m_41663_(DelabEnchantments.CAVALRY_STRIKE.get(), 2);
        player.attackStrengthScale = 0.5F;
        target = mob(1, 0, 0);
        // Traced: the hit gives 6 × 0.4 = 2.4 and the extra gives (6 + 2) × 0.5 = 4, leaving 20 −
        // 6.4 = 13.6.
        player.m_5706_(target);
        // The attack's own 6 x (0.2 + 0.8 x 0.5 x 0.5), then the extra hit at the charge the attack began with.
        assertEquals(20.0F - 6 * 0.4F - (6 + 2) * 0.5F, target.m_21223_(), 1e-4);

        // Alex rides nothing, so the same enchanted spear deals just the 6, with no extra hit.
        Player onFoot = new Player(level, "Alex");
        onFoot.m_21008_(InteractionHand.MAIN_HAND, spear);
        target = mob(1, 0, 0);
        onFoot.m_5706_(target);
        assertEquals(20.0F - 6, target.m_21223_(), 1e-4);
    }

    @Test
    void useIsRefusedNearBreakingOrWithRiptideOnDryLand() {
        ItemStack spear = hold(DelabItems.IRON_SPEAR);
        assertEquals(InteractionResult.CONSUME, spear.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        // A granted use also records the hand, which is why usedHand is cleared before the
        // refusals.
        assertSame(InteractionHand.MAIN_HAND, player.usedHand);

        player.usedHand = null;
        // One below the value m_41776_ gives: this is too near breaking, so the use fails.
        spear.m_41721_(spear.m_41776_() - 1);
        assertEquals(InteractionResult.FAIL, spear.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        spear.m_41721_(0);
        // With this enchantment the use fails out of water and leaves usedHand null, then succeeds
        // once player.inWater is set.
        spear.m_41663_(Enchantments.f_44957_, 1);
        assertEquals(InteractionResult.FAIL, spear.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        assertNull(player.usedHand);
        player.inWater = true;
        assertEquals(InteractionResult.CONSUME, spear.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
    }

    @Test
    void eachTierThrowsItsOwnSpearWhereThePlayerLooks() {
        for (int i = 0; i < SPEARS.size(); i++) {
            ItemStack spear = new ItemStack(SPEARS.get(i).get());
            AbstractArrow thrown = throwEast(spear);
            assertSame(THROWN.get(i).get(), thrown.m_6095_());
            assertEquals(2.5, thrown.m_20184_().f_82479_, 1e-6);
            assertEquals(0.0, thrown.m_20184_().f_82481_, 1e-6);
            assertSame(AbstractArrow.Pickup.ALLOWED, thrown.f_36705_);
            assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        }
        // Exactly one throw sound per throw, six in all; the level is new for this test, so no
        // earlier sound counts.
        assertEquals(SPEARS.size(), level.sounds.stream().filter(s -> s.what() == SoundEvents.f_11687_).count());
    }

    @Test
    void thrownDamageAddsPowerfulThrowAndOne() {
        ItemStack spear = new ItemStack(DelabItems.IRON_SPEAR.get());
        spear.m_41663_(DelabEnchantments.POWERFUL_THROW.get(), 2);
        LivingEntity target = mob(4, 0, 0);
        // At 2.5 a tick the spear passes the mob at x = 4 within these 3 ticks.
        tick(throwEast(spear), 3);
        // Iron's 3 + 2, plus the enchantment's level 2, plus 1: 8 in all.
        assertEquals(20.0F - (5 + 2 + 1), target.m_21223_(), 1e-4);
    }

    @Test
    void creativeThrowKeepsTheStackAndAShortReleaseDoesNothing() {
        ItemStack spear = hold(DelabItems.IRON_SPEAR);
        // One tick of charge short of throwEast's release: nothing is thrown, and only the player
        // is in the level.
        spear.m_41720_().m_5551_(spear, level, player, 72000 - 9);
        assertEquals(1, level.entities.size());

        player.m_150110_().f_35937_ = true;
        AbstractArrow thrown = throwEast(spear);
        assertSame(AbstractArrow.Pickup.CREATIVE_ONLY, thrown.f_36705_);
        // In creative the same stack object stays in the hand, and pickup becomes CREATIVE_ONLY.
        assertSame(spear, player.m_21120_(InteractionHand.MAIN_HAND));
    }

    @Test
    void aThrownSpearHitsTheFirstMobOnceAndBouncesBack() {
        ItemStack spear = new ItemStack(DelabItems.IRON_SPEAR.get());
        spear.m_41663_(Enchantments.f_44977_, 3);
        LivingEntity first = mob(4, 0, 0);
        LivingEntity second = mob(6, 0, 0);
        AbstractArrow thrown = throwEast(spear);
        // Two ticks of 2.5 each reach the first mob, which loses the plain 6 plus 2 with the
        // level-3 enchantment, and the spear turns back along −x.
        tick(thrown, 2);
        assertEquals(20.0F - (6 + 2), first.m_21223_(), 1e-4);
        assertTrue(thrown.m_20184_().f_82479_ < 0);
        tick(thrown, 40);
        // Forty more ticks change nothing: the first mob is hit once and stays at 12, and the
        // second mob at x = 6 is never reached.
        assertEquals(12.0F, first.m_21223_(), 1e-4);
        assertEquals(20.0F, second.m_21223_());
    }

    @Test
    void anEndermanTakesTheHitWithoutTheBounce() {
        LivingEntity enderman = EntityType.f_20566_.m_20615_(level);
        enderman.m_6034_(4, 0, 0);
        level.m_7967_(enderman);
        AbstractArrow thrown = throwEast(new ItemStack(DelabItems.IRON_SPEAR.get()));
        tick(thrown, 2);
        // The enderman still loses the plain 6, from 20 to 14, but the spear keeps flying east
        // faster than 2, with no bounce.
        assertEquals(14.0F, enderman.m_21223_(), 1e-4);
        assertTrue(thrown.m_20184_().f_82479_ > 2);
    }

    @Test
    void aSpearSticksInABlockAndItsOwnerPicksItUp() {
        level.m_46597_(new BlockPos(4, 1, 0), Blocks.STONE.m_49966_());
        ItemStack spear = new ItemStack(DelabItems.IRON_SPEAR.get());
        AbstractArrow thrown = throwEast(spear);
        tick(thrown, 3);
        assertTrue(thrown.inGround);
        Vec3 stuck = thrown.m_20182_();
        tick(thrown, 20);
        assertEquals(stuck.f_82479_, thrown.m_20182_().f_82479_);

        // Another player cannot take it; the owner can, and the spear lands in inventory slot 0.
        thrown.m_6123_(new Player(level, "Alex"));
        assertFalse(thrown.m_213877_());
        thrown.m_6123_(player);
        assertTrue(thrown.m_213877_());
        assertSame(spear.m_41720_(), player.m_150109_().items[0].m_41720_());
    }

    private AbstractArrow throwLoyal() {
        ItemStack spear = new ItemStack(DelabItems.IRON_SPEAR.get());
        spear.m_41663_(Enchantments.f_44955_, 3);
        return throwEast(spear);
    }

    private void assertReturnsToItsOwner(AbstractArrow thrown) {
        double nearest = Double.MAX_VALUE;
        // Ticks for up to 200 ticks, stopping once within 1 block of the point m_146892_ gives for
        // the player; nearest keeps the smallest straight-line gap seen.
        for (int i = 0; i < 200 && nearest > 1.0; i++) {
            thrown.m_8119_();
            Vec3 gap = thrown.m_20182_().m_82546_(player.m_146892_());
            nearest = Math.min(nearest, Math.sqrt(gap.f_82479_ * gap.f_82479_ + gap.f_82480_ * gap.f_82480_ + gap.f_82481_ * gap.f_82481_));
        }
        assertTrue(nearest <= 1.0, "came within " + nearest);
        thrown.m_6123_(player);
        assertTrue(thrown.m_213877_());
        assertSame(DelabItems.IRON_SPEAR.get(), player.m_150109_().items[0].m_41720_());
    }

    @Test
    void aLoyalSpearFliesBackAfterAHit() {
        mob(4, 0, 0);
        assertReturnsToItsOwner(throwLoyal());
    }

    @Test
    void aLoyalSpearFliesBackOnceStuckForMoreThanFourTicks() {
        level.m_46597_(new BlockPos(4, 1, 0), Blocks.STONE.m_49966_());
        AbstractArrow thrown = throwLoyal();
        tick(thrown, 2);
        assertTrue(thrown.inGround);
        // After 5 stuck ticks f_36704_ reads 5 and m_36797_ is still false; the sixth tick turns
        // it true.
        tick(thrown, 5);
        assertEquals(5, thrown.f_36704_);
        assertFalse(thrown.m_36797_());
        thrown.m_8119_();
        assertTrue(thrown.m_36797_());
        assertReturnsToItsOwner(thrown);
    }

    @Test
    void aLoyalSpearWhoseOwnerIsDeadDropsItsItemAndVanishes() {
        mob(4, 0, 0);
        AbstractArrow thrown = throwLoyal();
        tick(thrown, 2);
        // With the owner's health at 0, the next tick removes the spear and leaves an item entity
        // of it as the newest entity.
        player.m_21153_(0.0F);
        thrown.m_8119_();
        assertTrue(thrown.m_213877_());
        ItemEntity drop = (ItemEntity) level.entities.get(level.entities.size() - 1);
        assertSame(DelabItems.IRON_SPEAR.get(), drop.item.m_41720_());
    }

    @Test
    void aSpearKeepsItsStackDealtDamageAndLoyaltyThroughSaveAndLoad() {
        ItemStack spear = new ItemStack(DelabItems.IRON_SPEAR.get());
        spear.m_41663_(Enchantments.f_44955_, 2);
        spear.m_41663_(Enchantments.f_44977_, 3);
        mob(4, 0, 0);
        AbstractArrow thrown = throwEast(spear);
        tick(thrown, 2);
        CompoundTag saved = new CompoundTag();
        thrown.m_7380_(saved);

        // A fresh entity of the same type reads the tag and then writes its own, so the checks
        // cover the full round trip.
        AbstractArrow loaded = (AbstractArrow) thrown.m_6095_().m_20615_(level);
        loaded.m_7378_(saved);
        CompoundTag again = new CompoundTag();
        loaded.m_7380_(again);
        assertTrue(again.m_128471_("DealtDamage"));
        ItemStack stack = ItemStack.m_41712_(again.m_128469_("iron_spear"));
        assertSame(DelabItems.IRON_SPEAR.get(), stack.m_41720_());
        assertEquals(spear.enchantments, stack.enchantments);
        assertSame(AbstractArrow.Pickup.ALLOWED, loaded.f_36705_);
        // The loaded spear has hit and is loyal, so once it knows its owner again it heads back.
        loaded.setOwner(player);
        loaded.m_8119_();
        assertTrue(loaded.m_36797_());
    }

    @Test
    void everyTierNumbersItsLoyaltyKeyAlike() {
        // The client matches synched values by their ids, which each class numbers from its superclass.
        Set<Integer> iron = DelabEntities.THROWN_IRON_SPEAR.get().m_20615_(level).m_20088_().ids();
        // Every tier must produce the same set as iron; a tier that defined its synched values
        // differently would number them apart.
        for (RegistryObject<? extends EntityType<?>> type : THROWN) {
            assertEquals(iron, type.get().m_20615_(level).m_20088_().ids(), type.id.toString());
        }
    }

    @Test
    void aSpearMadeFromItsTypeAloneCanBeSavedAndHits() {
        for (RegistryObject<? extends EntityType<?>> type : THROWN) {
            CompoundTag saved = new CompoundTag();
            ((AbstractArrow) type.get().m_20615_(level)).m_7380_(saved);
            // For example, thrown_wooden_spear gives wooden_spear: even when made from its type
            // alone, each spear saves an entry under its item's path.
            String key = type.id.path().substring("thrown_".length());
            assertTrue(saved.m_128425_(key, 10), key);
        }
        // As /summon makes it: a plain wooden spear's thrown damage, 3 + 0 + 1.
        AbstractArrow summoned = (AbstractArrow) DelabEntities.THROWN_WOODEN_SPEAR.get().m_20615_(level);
        summoned.m_6034_(0, 0, 5);
        // Placed at z = 5 and flying along +x at 2.5, it reaches the mob at x = 2 within 2 ticks.
        summoned.m_20256_(new Vec3(2.5, 0, 0));
        LivingEntity target = mob(2, 0, 5);
        tick(summoned, 2);
        assertEquals(20.0F - 4, target.m_21223_(), 1e-4);
    }
}
