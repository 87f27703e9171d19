// Stands in for Minecraft 1.19.4.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * The max level stays 1 in this stub, whereas the game's allows 2.
 */
public class KnockbackEnchantment extends Enchantment {
    public KnockbackEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }
}
