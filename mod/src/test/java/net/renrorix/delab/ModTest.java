/*
 * Gives each test the loader, booted once from the compiled classes, and a new Level whose Player
 * is added in the constructor; the two helpers build their scenes in that same level.
 */
package net.renrorix.delab;

import java.nio.file.Path;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.StandInModLoader;
import net.minecraftforge.registries.RegistryObject;

/**
 * Boots the mod once through the stand-in loader, as Forge would, and gives each test a fresh world
 * with a player in it.
 */
public abstract class ModTest {
    /**
     * Static, so every subclass shares one boot; JUnit makes a new instance for each test, so the
     * level and player below are new each time.
     */
    protected static final StandInModLoader LOADER = boot();
    protected final Level level = new Level(false);
    protected final Player player = new Player(level, "Steve");

    private static StandInModLoader boot() {
        try {
            // Resolved against the working directory, so the compiled classes must be there before
            // the tests run.
            return new StandInModLoader(Path.of("target/classes"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected ModTest() {
        level.m_7967_(player);
    }

    protected ItemStack hold(RegistryObject<Item> item) {
        ItemStack stack = new ItemStack(item.get());
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    protected LivingEntity mob(double x, double y, double z) {
        LivingEntity mob = new LivingEntity(null, level);
        mob.m_6034_(x, y, z);
        level.m_7967_(mob);
        return mob;
    }
}
