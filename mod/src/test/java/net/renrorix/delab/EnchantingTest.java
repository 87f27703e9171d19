/*
 * Checks enchanting-table acceptance for the iron spear, hammer and dagger against one list of 14
 * enchantments. For every weapon and every listed enchantment, canApplyAtEnchantingTable must
 * return true exactly when that enchantment is in the weapon's set. The enchantments held in
 * looting and sharpness are in all three sets, and knockback is in the spear's and hammer's.
 */
package net.renrorix.delab;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.renrorix.delab.Items.DelabItems;
import net.renrorix.delab.enchants.DelabEnchantments;
import org.junit.jupiter.api.Test;

class EnchantingTest extends ModTest {
    @Test
    void eachWeaponTakesTheSharedEnchantmentsAndItsOwnAlone() {
        Enchantment looting = Enchantments.f_44982_;
        Enchantment sharpness = Enchantments.f_44977_;
        Enchantment knockback = Enchantments.f_44980_;
        // Each weapon is tried against this whole list, so any entry missing from a weapon's set
        // must be refused, which checks refusals as well as acceptances.
        List<Enchantment> all = List.of(looting, sharpness, knockback, Enchantments.f_44984_, Enchantments.f_44955_, Enchantments.f_44957_,
                DelabEnchantments.POWERFUL_THROW.get(), DelabEnchantments.CAVALRY_STRIKE.get(), DelabEnchantments.CRUSHING.get(),
                DelabEnchantments.DESTROYER.get(), DelabEnchantments.EARTH_STRIKE.get(), DelabEnchantments.DEADLY_STRIKE.get(),
                DelabEnchantments.DOUBLE_STRIKE.get(), DelabEnchantments.HEAD_HUNTER.get());
        // The spear accepts 6 of the 14, the hammer 7 and the dagger 5.
        Map<Item, Set<Enchantment>> accepted = Map.of(
                DelabItems.IRON_SPEAR.get(), Set.of(looting, sharpness, knockback, Enchantments.f_44955_,
                        DelabEnchantments.POWERFUL_THROW.get(), DelabEnchantments.CAVALRY_STRIKE.get()),
                DelabItems.IRON_HAMMER.get(), Set.of(looting, sharpness, knockback, Enchantments.f_44984_, DelabEnchantments.CRUSHING.get(),
                        DelabEnchantments.DESTROYER.get(), DelabEnchantments.EARTH_STRIKE.get()),
                DelabItems.IRON_DAGGER.get(), Set.of(looting, sharpness, DelabEnchantments.DEADLY_STRIKE.get(),
                        DelabEnchantments.DOUBLE_STRIKE.get(), DelabEnchantments.HEAD_HUNTER.get()));
        accepted.forEach((weapon, own) -> {
            for (Enchantment enchantment : all) {
                // Each check uses a fresh stack, and the failure message names the weapon and
                // enchantment pair.
                assertEquals(own.contains(enchantment), weapon.canApplyAtEnchantingTable(new ItemStack(weapon), enchantment),
                        weapon + " " + enchantment);
            }
        });
    }
}
