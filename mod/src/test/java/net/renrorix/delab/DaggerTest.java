/*
 * Exercises the dagger through the player, level, hold and mob members inherited from ModTest. It
 * covers the dagger's attribute totals, mining speeds and wear, and the extra hit that
 * DEADLY_STRIKE or DOUBLE_STRIKE adds to a main-hand attack. It also covers the HEAD_HUNTER drop
 * rate over thousands of kills and the off-hand strike reached through m_6880_. Damage is read as
 * health lost by a fresh target, and expected sums are built from the iron dagger's 3 plus 1,
 * scaled or extended by the enchantment under test. offHand and strike set up and perform the
 * off-hand case, and strike fails the test outright unless m_6880_ answers SUCCESS.
 */
package net.renrorix.delab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.renrorix.delab.Items.DelabItems;
import net.renrorix.delab.enchants.DelabEnchantments;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ToolActions;
import org.junit.jupiter.api.Test;

class DaggerTest extends ModTest {
    /** The player attacks a new mob at the given charge; an iron dagger's own damage is 2 + 2 / 2 = 3. */
    private float hit(float scale) {
        // A fresh target per call keeps hits from adding up; the result assumes the target starts
        // at 20 health.
        LivingEntity target = mob(1, 0, 0);
        player.attackStrengthScale = scale;
        player.m_5706_(target);
        return 20.0F - target.m_21223_();
    }

    @Test
    void mainHandModifiersMiningAndDurability() {
        ItemStack dagger = hold(DelabItems.IRON_DAGGER);
        // The attack damage total of 4 is the same 1 + 3 that the full-charge hit at the end of
        // this test deals.
        assertEquals(1 + 2 + 1, player.m_21133_(Attributes.f_22281_), 1e-6);
        assertEquals(2.4, player.m_21133_(Attributes.f_22283_), 1e-6);
        assertEquals(1.0, player.m_21133_(ForgeMod.ENTITY_REACH.get()), 1e-6);
        Item item = dagger.m_41720_();
        // Mining speed is 15 on f_50033_, 1.5 on leaves and grass, and 1.0 on stone; of these
        // blocks, only f_50033_ passes m_8096_.
        assertEquals(15.0F, item.m_8102_(dagger, Blocks.f_50033_.m_49966_()));
        assertEquals(1.5F, item.m_8102_(dagger, Blocks.OAK_LEAVES.m_49966_()));
        assertEquals(1.5F, item.m_8102_(dagger, Blocks.GRASS.m_49966_()));
        assertEquals(1.0F, item.m_8102_(dagger, Blocks.STONE.m_49966_()));
        assertTrue(item.m_8096_(Blocks.f_50033_.m_49966_()));
        assertFalse(item.m_8096_(Blocks.OAK_LEAVES.m_49966_()));
        assertEquals(1 + 3, hit(1.0F));
        // A single hit leaves m_41773_ at 1.
        assertEquals(1, dagger.m_41773_());
    }

    @Test
    void deadlyStrikeOrElseDoubleStrikeAddsAHit() {
        ItemStack deadly = hold(DelabItems.IRON_DAGGER);
        deadly.m_41663_(DelabEnchantments.DEADLY_STRIKE.get(), 7);
        // With both enchantments at charge 0.5, the attack gives 4 x 0.4 = 1.6 and the tripled
        // extra hit gives (3 + 1) x 3 x 0.5 = 6, 7.6 in all; the DOUBLE_STRIKE level adds nothing
        // while DEADLY_STRIKE is present.
        deadly.m_41663_(DelabEnchantments.DOUBLE_STRIKE.get(), 2);
        // The attack's own 4 x (0.2 + 0.8 x 0.5 x 0.5), then the extra hit at the charge the attack began with.
        assertEquals(4 * 0.4F + (3 + 1) * 3 * 0.5F, hit(0.5F), 1e-4);
        // After the extra hit, no hand is in use and the off-hand arm is the swinging one.
        assertNull(player.usedHand);
        assertSame(InteractionHand.OFF_HAND, player.swingingArm);

        ItemStack twice = hold(DelabItems.IRON_DAGGER);
        twice.m_41663_(DelabEnchantments.DOUBLE_STRIKE.get(), 2);
        // Without DEADLY_STRIKE, the full-charge extra hit is 3 + 1 + 2 = 6 on top of the attack's
        // 4, 10 in all.
        assertEquals(4 + 3 + 1 + 2, hit(1.0F), 1e-4);
    }

    @Test
    void headHunterDropsTheHeadOfAKilledMobElevenTimesInAHundred() {
        ItemStack dagger = hold(DelabItems.IRON_DAGGER);
        dagger.m_41663_(DelabEnchantments.HEAD_HUNTER.get(), 1);
        // Five victim kinds, each mapped to the head item it must drop; the player victim is named
        // so its SkullOwner can be checked.
        Map<Function<Level, LivingEntity>, Item> heads = Map.of(Zombie::new, Items.f_42681_, Skeleton::new, Items.f_42678_,
                WitherSkeleton::new, Items.f_42679_, Creeper::new, Items.f_42682_, world -> new Player(world, "Alex"), Items.f_42680_);
        for (var kind : heads.entrySet()) {
            // A new Level(false) per kind keeps each kind's drop count apart.
            Level world = new Level(false);
            int kills = 4000;
            for (int i = 0; i < kills; i++) {
                LivingEntity victim = kind.getKey().apply(world);
                // Health 0 marks the victim as killed, and m_41721_(0) resets the stack before
                // every one of the 4000 calls.
                victim.m_21153_(0.0F);
                dagger.m_41721_(0);
                dagger.m_41720_().m_7579_(dagger, victim, player);
            }
            // At 11 in 100, 4000 kills give about 440 drops; the accepted band is 8% to 14%, from
            // 320 to 560 exclusive.
            assertTrue(world.entities.size() > kills * 0.08 && world.entities.size() < kills * 0.14, "drops: " + world.entities.size());
            ItemStack head = ((ItemEntity) world.entities.get(0)).item;
            assertSame(kind.getValue(), head.m_41720_());
            if (head.m_41720_() == Items.f_42680_) {
                assertEquals("Alex", head.tag.map.get("SkullOwner"));
            }
        }
        // A victim left alive must yield nothing: after 100 calls, level.entities still holds only
        // 2.
        LivingEntity alive = mob(1, 0, 0);
        for (int i = 0; i < 100; i++) {
            dagger.m_41720_().m_7579_(dagger, alive, player);
        }
        assertEquals(2, level.entities.size());
    }

    @Test
    void aDaggerAnswersSwordDigAlone() {
        ItemStack dagger = hold(DelabItems.IRON_DAGGER);
        assertTrue(dagger.m_41720_().canPerformAction(dagger, ToolActions.SWORD_DIG));
        assertFalse(dagger.m_41720_().canPerformAction(dagger, ToolActions.PICKAXE_DIG));
    }

    /** Gives the player iron daggers in both hands, standing on the ground, and returns the off-hand one. */
    private ItemStack offHand(Player who) {
        who.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(DelabItems.IRON_DAGGER.get()));
        ItemStack off = new ItemStack(DelabItems.IRON_DAGGER.get());
        who.m_21008_(InteractionHand.OFF_HAND, off);
        // Standing on the ground keeps the off-hand strike from counting as the falling critical
        // tested further down.
        who.onGround = true;
        return off;
    }

    private float strike(Player who, ItemStack off, LivingEntity target) {
        float before = target.m_21223_();
        // Asserting SUCCESS here makes a failed strike stop the test instead of reporting zero
        // damage.
        assertEquals(InteractionResult.SUCCESS, off.m_41720_().m_6880_(off, who, target, InteractionHand.OFF_HAND));
        return before - target.m_21223_();
    }

    @Test
    void theOffHandStrikeHitsKnocksBackAndCoolsDown() {
        ItemStack off = offHand(player);
        off.m_41663_(Enchantments.f_44980_, 1);
        // With yaw -90, knockback level 1 shows as an x velocity of 1 x 0.5 on the target at x =
        // 1.
        player.m_146922_(-90.0F);
        LivingEntity target = mob(1, 0, 0);
        assertEquals(3 + 1, strike(player, off, target), 1e-4);
        assertEquals(1 * 0.5, target.m_20184_().f_82479_, 1e-6);
        // Only the off-hand stack wears; the main-hand dagger stays at 0.
        assertEquals(1, off.m_41773_());
        assertEquals(0, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());

        // Nine cooldown ticks are not enough and the strike answers FAIL; the tenth tick below
        // lets it through again.
        for (int i = 0; i < 9; i++) {
            player.m_36335_().tick();
            target.m_8119_();
        }
        assertEquals(InteractionResult.FAIL, off.m_41720_().m_6880_(off, player, target, InteractionHand.OFF_HAND));
        player.m_36335_().tick();
        target.m_8119_();
        // This effect at amplifier 1 adds 2 x 3 to the plain 3 + 1, 10 in all.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1));
        assertEquals(3 + 1 + 2 * 3, strike(player, off, target), 1e-4);
    }

    @Test
    void theOffHandStrikeAddsDoubleStrikeOrTriplesOnDeadlyStrikeOrElseTheDamageBonus() {
        // Each strike by a player of its own, so no cooldown is shared.
        Player first = new Player(level, "Alex");
        ItemStack off = offHand(first);
        off.m_41663_(DelabEnchantments.DOUBLE_STRIKE.get(), 2);
        off.m_41663_(DelabEnchantments.DEADLY_STRIKE.get(), 7);
        // DOUBLE_STRIKE wins over DEADLY_STRIKE: its 2 is added and nothing is tripled, 6 in all.
        assertEquals(3 + 1 + 2, strike(first, off, mob(1, 0, 0)), 1e-4);

        Player second = new Player(level, "Alex");
        off = offHand(second);
        off.m_41663_(DelabEnchantments.DEADLY_STRIKE.get(), 7);
        off.m_41663_(Enchantments.f_44977_, 3);
        // DEADLY_STRIKE triples 3 + 1 to 12, and the f_44977_ level adds nothing on top.
        assertEquals((3 + 1) * 3, strike(second, off, mob(1, 0, 0)), 1e-4);

        off = offHand(player);
        off.m_41663_(Enchantments.f_44977_, 3);
        // On its own, f_44977_ at level 3 adds 2, giving 6.
        assertEquals(3 + 1 + 2, strike(player, off, mob(1, 0, 0)), 1e-4);
    }

    @Test
    void aFallingOffHandStrikeIsCriticalUnlessOnGroundClimbingInWaterBlindRidingOrSprinting() {
        ItemStack off = offHand(player);
        player.onGround = false;
        player.f_19789_ = 1.0F;
        // A falling strike with f_19789_ at 1 deals (3 + 1) x 1.5 = 6 and plays f_12313_ as the
        // first sound.
        assertEquals((3 + 1) * 1.5F, strike(player, off, mob(1, 0, 0)), 1e-4);
        assertSame(SoundEvents.f_12313_, level.sounds.get(0).what());

        // Six conditions, each applied to a fresh falling player, must each bring the strike back
        // to the plain 4.
        List<Consumer<Player>> spoilers = List.of(p -> p.onGround = true, p -> p.climbing = true, p -> p.inWater = true,
                p -> p.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0)), p -> p.m_20329_(mob(0, 0, 0)), p -> p.m_6858_(true));
        for (Consumer<Player> spoiler : spoilers) {
            Player falling = new Player(level, "Alex");
            ItemStack dagger = offHand(falling);
            falling.onGround = false;
            falling.f_19789_ = 1.0F;
            spoiler.accept(falling);
            assertEquals(3 + 1, strike(falling, dagger, mob(1, 0, 0)), 1e-4);
        }
    }

    @Test
    void theOffHandStrikeFailsFromTheMainHandOrWithOneDagger() {
        ItemStack off = offHand(player);
        LivingEntity target = mob(1, 0, 0);
        // Passing MAIN_HAND fails even with daggers in both hands, and emptying the main hand
        // fails the off-hand call too; the target's unchanged 20 shows that neither call dealt
        // damage.
        assertEquals(InteractionResult.FAIL, off.m_41720_().m_6880_(off, player, target, InteractionHand.MAIN_HAND));
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        assertEquals(InteractionResult.FAIL, off.m_41720_().m_6880_(off, player, target, InteractionHand.OFF_HAND));
        assertEquals(20.0F, target.m_21223_());
    }
}
