/*
 * Defines three item categories by weapon class and registers eight enchantments in a deferred
 * register under the delab namespace. Each enchantment class picks one category, so powerful_throw
 * and cavalry_strike apply only to spears; crushing, destroyer and earth_strike only to hammers;
 * and deadly_strike, double_strike and head_hunter only to daggers.
 */
package net.renrorix.delab.enchants;

import net.renrorix.delab.Items.DaggerItem;
import net.renrorix.delab.Items.HammerItem;
import net.renrorix.delab.Items.SpearItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DelabEnchantments {
    /**
     * Nothing here is registered until register attaches this to the mod event bus, which the
     * delab constructor does.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "delab");

    /**
     * Each weapon's own enchantments fit only that weapon.
     */
    public static final EnchantmentCategory SPEAR = EnchantmentCategory.create("SPEAR", item -> item instanceof SpearItem);
    /**
     * The tests use instanceof, so a subclass of HammerItem or DaggerItem also falls in these
     * categories.
     */
    public static final EnchantmentCategory HAMMER = EnchantmentCategory.create("HAMMER", item -> item instanceof HammerItem);
    public static final EnchantmentCategory DAGGER = EnchantmentCategory.create("DAGGER", item -> item instanceof DaggerItem);

    /**
     * The enchantment constructors run only when the registry event fires, and they read the
     * categories above, which are already set by then.
     */
    public static final RegistryObject<Enchantment> POWERFUL_THROW = ENCHANTMENTS.register("powerful_throw", PowerfulThrowEnchantment::new);
    public static final RegistryObject<Enchantment> CAVALRY_STRIKE = ENCHANTMENTS.register("cavalry_strike", CavalryStrikeEnchantment::new);
    public static final RegistryObject<Enchantment> CRUSHING = ENCHANTMENTS.register("crushing", CrushingEnchantment::new);
    public static final RegistryObject<Enchantment> DESTROYER = ENCHANTMENTS.register("destroyer", DestroyerEnchantment::new);
    public static final RegistryObject<Enchantment> EARTH_STRIKE = ENCHANTMENTS.register("earth_strike", EarthStrikeEnchantment::new);
    public static final RegistryObject<Enchantment> DEADLY_STRIKE = ENCHANTMENTS.register("deadly_strike", DeadlyStrikeEnchantment::new);
    public static final RegistryObject<Enchantment> DOUBLE_STRIKE = ENCHANTMENTS.register("double_strike", DoubleStrikeEnchantment::new);
    public static final RegistryObject<Enchantment> HEAD_HUNTER = ENCHANTMENTS.register("head_hunter", HeadHunterEnchantment::new);

    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
