// Stands in for Minecraft 1.19.4 and Forge 45: the items an enchantment fits; Forge adds create().
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.Item;

public class EnchantmentCategory {
    // The swords, diggers and tridents that these vanilla categories take are not in the stand-in.
    public static final EnchantmentCategory WEAPON = create("WEAPON", item -> false);
    public static final EnchantmentCategory DIGGER = create("DIGGER", item -> false);
    public static final EnchantmentCategory TRIDENT = create("TRIDENT", item -> false);
    private final Predicate<Item> delegate;

    private EnchantmentCategory(Predicate<Item> delegate) {
        this.delegate = delegate;
    }

    public static EnchantmentCategory create(String name, Predicate<Item> delegate) {
        return new EnchantmentCategory(delegate);
    }

    public boolean m_7454_(Item item) {
        return delegate.test(item);
    }
}
