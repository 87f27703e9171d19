// Stands in for Forge 45: a registry that knows each value's id.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    BiMap<ResourceLocation, V> entries();

    default ResourceLocation getKey(V value) {
        return entries().inverse().get(value);
    }

    default V getValue(ResourceLocation id) {
        return entries().get(id);
    }
}
