/*
 * Uncommon enchantment registered as double_strike, fitting only DaggerItem through the DAGGER
 * category, main hand, with m_6586_ returning 3.
 */
package net.renrorix.delab.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class DoubleStrikeEnchantment extends Enchantment {
    public DoubleStrikeEnchantment() {
        super(Rarity.UNCOMMON, DelabEnchantments.DAGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 3;
    }
}
