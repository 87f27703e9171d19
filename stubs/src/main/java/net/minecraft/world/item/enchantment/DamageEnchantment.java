// Stands in for Minecraft 1.19.4: Sharpness, with the game's bonus.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;

/**
 * The max level stays 1 in this stub, whereas the game's Sharpness allows 5.
 */
public class DamageEnchantment extends Enchantment {
    public DamageEnchantment() {
        super(Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public float m_7335_(int level, MobType mobType) {
        return 1.0F + Math.max(0, level - 1) * 0.5F;
    }
}
