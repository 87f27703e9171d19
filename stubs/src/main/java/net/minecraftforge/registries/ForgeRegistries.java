// Stands in for Forge 45.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Only three of Forge's many registries exist here.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = create();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create();
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = create();

    private static <V> IForgeRegistry<V> create() {
        BiMap<ResourceLocation, V> entries = HashBiMap.create();
        return () -> entries;
    }
}
