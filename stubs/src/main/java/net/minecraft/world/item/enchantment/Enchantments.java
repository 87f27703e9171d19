// Stands in for Minecraft 1.19.4: the vanilla enchantments the mod and its tests name.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44977_ = register("sharpness", new DamageEnchantment());
    public static final Enchantment f_44980_ = register("knockback", new KnockbackEnchantment());
    /**
     * Looting and riptide are plain enchantments in this stub, so their max level is 1, whereas
     * the game allows 3 for each.
     */
    public static final Enchantment f_44982_ = register("looting", new Enchantment(Enchantment.Rarity.RARE,
            EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {});
    public static final Enchantment f_44984_ = register("efficiency", new DiggingEnchantment());
    public static final Enchantment f_44955_ = register("loyalty", new TridentLoyaltyEnchantment());
    public static final Enchantment f_44957_ = register("riptide", new Enchantment(Enchantment.Rarity.RARE,
            EnchantmentCategory.TRIDENT, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {});

    private static Enchantment register(String name, Enchantment enchantment) {
        ForgeRegistries.ENCHANTMENTS.entries().put(new ResourceLocation("minecraft", name), enchantment);
        return enchantment;
    }
}
