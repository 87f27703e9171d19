/*
 * Uncommon enchantment registered as crushing, fitting only HammerItem through the HAMMER
 * category, main hand, with m_6586_ returning 3.
 */
package net.renrorix.delab.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class CrushingEnchantment extends Enchantment {
    public CrushingEnchantment() {
        super(Rarity.UNCOMMON, DelabEnchantments.HAMMER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 3;
    }
}
