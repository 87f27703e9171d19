/*
 * Reports whether a stack carries one of the mod's enchantments by resolving its RegistryObject
 * and asking EnchantmentHelper.m_44843_ for that enchantment's level on the stack.
 */
package net.renrorix.delab.enchants;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.RegistryObject;

public class DelabEnchantmentHelper {
    public static int getDelabEnchantmentLevel(ItemStack stack, RegistryObject<Enchantment> enchantment) {
        // Calls get() on the RegistryObject, so this works only after the enchantment registry has
        // been filled.
        return EnchantmentHelper.m_44843_(enchantment.get(), stack);
    }

    public static boolean hasCavalryStrike(ItemStack stack) {
        // Any level of 1 or more counts as present; a level of 0 means the stack lacks the
        // enchantment.
        return getDelabEnchantmentLevel(stack, DelabEnchantments.CAVALRY_STRIKE) > 0;
    }

    public static boolean hasCrushing(ItemStack stack) {
        return getDelabEnchantmentLevel(stack, DelabEnchantments.CRUSHING) > 0;
    }

    public static boolean hasDestroyer(ItemStack stack) {
        return getDelabEnchantmentLevel(stack, DelabEnchantments.DESTROYER) > 0;
    }

    public static boolean hasDeadlyStrike(ItemStack stack) {
        return getDelabEnchantmentLevel(stack, DelabEnchantments.DEADLY_STRIKE) > 0;
    }

    public static boolean hasDoubleStrike(ItemStack stack) {
        return getDelabEnchantmentLevel(stack, DelabEnchantments.DOUBLE_STRIKE) > 0;
    }

    public static boolean hasHeadHunter(ItemStack stack) {
        return getDelabEnchantmentLevel(stack, DelabEnchantments.HEAD_HUNTER) > 0;
    }
}
