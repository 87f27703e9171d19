/*
 * Uncommon enchantment registered as powerful_throw, fitting only SpearItem through the SPEAR
 * category, main hand, with m_6586_ returning 3.
 */
package net.renrorix.delab.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class PowerfulThrowEnchantment extends Enchantment {
    public PowerfulThrowEnchantment() {
        super(Rarity.UNCOMMON, DelabEnchantments.SPEAR, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 3;
    }
}
