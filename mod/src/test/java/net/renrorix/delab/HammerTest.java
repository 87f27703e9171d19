/*
 * Checks the hammer: mining speed and correct-tool answers by tier, the durability cost of mining,
 * the DESTROYER area break, the CRUSHING armour bonus, the EARTH_STRIKE area hit through m_5551_,
 * and the refusal of EARTH_STRIKE near breaking. Block counts come from level.blocks, which
 * fillCube leaves at 26 stone entries each time it runs, so a count of 26 - n means n blocks were
 * broken. In these tests, m_41773_ after mining is 1 for the mined block plus 1 for each extra
 * block the hammer breaks.
 */
package net.renrorix.delab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.renrorix.delab.Items.DelabItems;
import net.renrorix.delab.enchants.DelabEnchantments;
import net.minecraftforge.common.ToolActions;
import org.junit.jupiter.api.Test;

class HammerTest extends ModTest {
    private static final BlockState STONE = Blocks.STONE.m_49966_();
    /**
     * The mined block sits at the cube's centre, so the cube spans y = 9 to 11 and x, z = -1 to 1.
     */
    private static final BlockPos MINED = new BlockPos(0, 10, 0);

    /** Fills the 3x3x3 cube around the mined block with stone, but for the block the player just mined. */
    private void fillCube(Level world) {
        for (int x = -1; x <= 1; x++) {
            for (int y = 9; y <= 11; y++) {
                for (int z = -1; z <= 1; z++) {
                    world.m_46597_(new BlockPos(x, y, z), STONE);
                }
            }
        }
        // 27 positions less MINED leaves the 26 stone blocks the tests start from; a second call
        // refills any broken ones.
        world.blocks.remove(MINED);
    }

    private ItemStack mineFacing(float yaw, ItemStack hammer) {
        player.m_146922_(yaw);
        player.m_8119_();
        hammer.m_41720_().m_6813_(hammer, player.f_19853_, STONE, MINED, player);
        return hammer;
    }

    private ItemStack destroyer() {
        ItemStack hammer = hold(DelabItems.IRON_HAMMER);
        hammer.m_41663_(DelabEnchantments.DESTROYER.get(), 1);
        return hammer;
    }

    @Test
    void miningSpeedAndCorrectToolFollowTheTier() {
        Item iron = DelabItems.IRON_HAMMER.get();
        Item stone = DelabItems.STONE_HAMMER.get();
        // Iron mines stone at 6 and dirt at 1; the stone hammer is the correct tool for stone but
        // not diamond ore, while the iron hammer handles diamond ore but not dirt.
        assertEquals(6.0F, iron.m_8102_(new ItemStack(iron), STONE));
        assertEquals(1.0F, iron.m_8102_(new ItemStack(iron), Blocks.DIRT.m_49966_()));
        assertTrue(stone.m_8096_(STONE));
        assertFalse(stone.m_8096_(Blocks.DIAMOND_ORE.m_49966_()));
        assertTrue(iron.m_8096_(Blocks.DIAMOND_ORE.m_49966_()));
        assertFalse(iron.m_8096_(Blocks.DIRT.m_49966_()));
    }

    @Test
    void miningCostsOneWithoutDestroyer() {
        fillCube(level);
        assertEquals(1, mineFacing(0.0F, hold(DelabItems.IRON_HAMMER)).m_41773_());
        // Without DESTROYER, only the already absent mined block is involved, so all 26 remain.
        assertEquals(26, level.blocks.size());
    }

    @Test
    void destroyerFacingSouthBreaksTheXYPlaneOfBlocksItIsTheToolFor() {
        fillCube(level);
        // The dirt at (1, 11, 0) lies in the broken plane but is not a hammer block, so 7 of the
        // plane's 8 break: durability 1 + 7, and 26 - 7 = 19 blocks left.
        level.m_46597_(new BlockPos(1, 11, 0), Blocks.DIRT.m_49966_());
        assertEquals(1 + 7, mineFacing(0.0F, destroyer()).m_41773_());
        assertEquals(26 - 7, level.blocks.size());
        assertTrue(level.m_8055_(new BlockPos(1, 11, 0)).m_60713_(Blocks.DIRT));
        // The z = 1 and z = -1 planes are left whole.
        for (int x = -1; x <= 1; x++) {
            for (int y = 9; y <= 11; y++) {
                assertTrue(level.m_8055_(new BlockPos(x, y, 1)).m_60713_(Blocks.STONE));
                assertTrue(level.m_8055_(new BlockPos(x, y, -1)).m_60713_(Blocks.STONE));
            }
        }
    }

    @Test
    void destroyerBreaksTheLayerInsteadOfThePlaneWhenLookingUpOrDown() {
        fillCube(level);
        // West at a level gaze: the Z-Y plane alone.
        assertEquals(1 + 8, mineFacing(90.0F, destroyer()).m_41773_());
        // (1, 10, 1) lies outside the x = 0 plane, so it stays stone.
        assertTrue(level.m_8055_(new BlockPos(1, 10, 1)).m_60713_(Blocks.STONE));

        // Refilling restores the 8 broken blocks before the second mine, and destroyer() gives a
        // fresh hammer, so its cost counts from 0 again.
        fillCube(level);
        // Pitch 60 turns the same westward mine into the y = 10 layer: (1, 10, 1) breaks, while
        // (0, 11, 1) above it stays.
        player.m_146926_(60.0F);
        assertEquals(1 + 8, mineFacing(90.0F, destroyer()).m_41773_());
        assertEquals(26 - 8, level.blocks.size());
        assertTrue(level.m_8055_(new BlockPos(0, 11, 1)).m_60713_(Blocks.STONE));
        assertTrue(level.m_8055_(new BlockPos(1, 10, 1)).m_60713_(Blocks.AIR));
    }

    @Test
    void nothingHappensOnTheClientSide() {
        Level client = new Level(true);
        fillCube(client);
        player.f_19853_ = client;
        // On a Level(true), neither durability nor any of the 26 blocks changes.
        assertEquals(0, mineFacing(0.0F, destroyer()).m_41773_());
        assertEquals(26, client.blocks.size());
    }

    /** A mob that wears two pieces of armour. */
    private LivingEntity armoured() {
        LivingEntity target = mob(1, 0, 0);
        target.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42678_));
        target.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42678_));
        return target;
    }

    @Test
    void crushingAddsHalfALevelPerWornArmourPiece() {
        ItemStack plain = hold(DelabItems.IRON_HAMMER);
        LivingEntity target = armoured();
        player.m_5706_(target);
        // A plain full-charge hit deals 8 despite the armour and costs 1 durability.
        assertEquals(20.0F - 8, target.m_21223_());
        assertEquals(1, plain.m_41773_());

        ItemStack hammer = hold(DelabItems.IRON_HAMMER);
        hammer.m_41663_(DelabEnchantments.CRUSHING.get(), 2);
        // With CRUSHING 2 and two worn pieces, the extra hit is (8 + 0.5 x 2 x 2) x 0.5 = 5; added
        // to the attack's 3.2, that leaves 20 - 8.2 = 11.8.
        player.attackStrengthScale = 0.5F;
        target = armoured();
        player.m_5706_(target);
        // The attack's own 8 x (0.2 + 0.8 x 0.5 x 0.5), then the extra hit at the charge the attack began with.
        assertEquals(20.0F - 8 * 0.4F - (8 + 0.5F * 2 * 2) * 0.5F, target.m_21223_(), 1e-4);
    }

    @Test
    void earthStrikeHurtsAndLiftsWhatIsAroundThePointAhead() {
        ItemStack hammer = hold(DelabItems.IRON_HAMMER);
        hammer.m_41663_(DelabEnchantments.EARTH_STRIKE.get(), 2);
        hammer.m_41663_(Enchantments.f_44980_, 1);
        player.m_146922_(180.0F);
        LivingEntity near = mob(0, 0, -2);
        LivingEntity far = mob(0, 0, -5);
        // At 120000 - 9, nothing happens to near; the call at 120000 - 10 below is the one that
        // strikes.
        hammer.m_41720_().m_5551_(hammer, level, player, 120000 - 9);
        assertEquals(20.0F, near.m_21223_());

        hammer.m_41720_().m_5551_(hammer, level, player, 120000 - 10);
        // Near at z = -2 loses 1 + 2 + 2 x 2 = 7 and is lifted by (1 - 0 + 0.5) x 0.4 = 0.6, while
        // far at z = -5 and the player are untouched.
        assertEquals(20.0F - (1 + 2 + 2 * 2), near.m_21223_(), 1e-4);
        assertEquals((1 - 0 + 0.5) * 0.4, near.m_20184_().f_82480_, 1e-6);
        assertEquals(20.0F, far.m_21223_());
        assertEquals(20.0F, player.m_21223_());
        // The strike also puts the hammer on cooldown, leaves m_41773_ at 3 after both calls, and
        // marks the point ahead with a particle at z = -2.
        assertTrue(player.m_36335_().m_41519_(hammer.m_41720_()));
        assertEquals(3, hammer.m_41773_());
        Level.Played particle = level.particles.get(0);
        assertEquals(ParticleTypes.f_123813_, particle.what());
        assertEquals(-2.0, particle.z());
        assertEquals(SoundEvents.f_11669_, level.sounds.get(0).what());
    }

    @Test
    void earthStrikeIsRefusedOneUseFromBreaking() {
        ItemStack hammer = hold(DelabItems.IRON_HAMMER);
        assertEquals(InteractionResult.CONSUME, hammer.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        // One use from breaking is m_41776_() - 1; at that point m_7203_ answers FAIL instead of
        // CONSUME.
        hammer.m_41721_(hammer.m_41776_() - 1);
        assertEquals(InteractionResult.FAIL, hammer.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
    }

    @Test
    void aHammerAnswersThePickaxeActions() {
        ItemStack hammer = hold(DelabItems.IRON_HAMMER);
        assertTrue(hammer.m_41720_().canPerformAction(hammer, ToolActions.PICKAXE_DIG));
        assertFalse(hammer.m_41720_().canPerformAction(hammer, ToolActions.SWORD_DIG));
    }
}
