// Stands in for Minecraft 1.19.4.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * The max level stays 1 in this stub, whereas the game's allows 5.
 */
public class DiggingEnchantment extends Enchantment {
    public DiggingEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }
}
