/*
 * Rare enchantment registered as head_hunter, fitting only DaggerItem through the DAGGER category,
 * main hand, with no other overrides.
 */
package net.renrorix.delab.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class HeadHunterEnchantment extends Enchantment {
    public HeadHunterEnchantment() {
        super(Rarity.RARE, DelabEnchantments.DAGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }
}
