// Stands in for Forge 45: the host's own reach attribute, present from the start.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_REACH = new RegistryObject<>(new ResourceLocation("forge", "entity_reach"), new Attribute(3.0));
}
