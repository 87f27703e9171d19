/*
 * Very rare enchantment registered as destroyer, fitting only HammerItem through the HAMMER
 * category, main hand, with no other overrides.
 */
package net.renrorix.delab.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class DestroyerEnchantment extends Enchantment {
    public DestroyerEnchantment() {
        super(Rarity.VERY_RARE, DelabEnchantments.HAMMER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }
}
