// Stands in for Minecraft 1.19.4.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * The max level stays 1 in this stub, whereas the game's allows 3.
 */
public class TridentLoyaltyEnchantment extends Enchantment {
    public TridentLoyaltyEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.TRIDENT, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }
}
