/*
 * Declares the six thrown spear entity types and queues them in a deferred register under the
 * delab namespace. Each type is built by a supplier that the register runs only when Forge fires
 * the entity registry event. That happens only after register(eventBus) has attached the register
 * to the mod bus. Until then the RegistryObject fields hold no value, and get() on them fails. All
 * six entries share the same builder arguments and differ only in entity class and name.
 */
package net.renrorix.delab.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DelabEntities {
    /**
     * The namespace "delab" matches the modid in the client subscriber; each name registered below
     * becomes the id delab:<name>.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "delab");

    /**
     * The lambda is run by the deferred register at registration time, so the builder chain is not
     * evaluated when the class loads. The ThrownWoodenSpear::new factory goes into the built type.
     * ResourceLocation.toString joins namespace and path with a colon, so m_20712_ receives
     * "delab:thrown_wooden_spear".
     */
    public static final RegistryObject<EntityType<ThrownWoodenSpear>> THROWN_WOODEN_SPEAR =
            ENTITY_TYPES.register("thrown_wooden_spear",
                    () -> EntityType.Builder.<ThrownWoodenSpear>m_20704_(ThrownWoodenSpear::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.4F)
                            .m_20702_(4)
                            .m_20717_(1)
                            .m_20712_(new ResourceLocation("delab", "thrown_wooden_spear").toString()));
    /**
     * Same builder arguments as the wooden spear; the name thrown_stone_spear appears twice, as
     * the registry name and in the m_20712_ string, and the two are kept equal in every entry.
     */
    public static final RegistryObject<EntityType<ThrownStoneSpear>> THROWN_STONE_SPEAR =
            ENTITY_TYPES.register("thrown_stone_spear",
                    () -> EntityType.Builder.<ThrownStoneSpear>m_20704_(ThrownStoneSpear::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.4F)
                            .m_20702_(4)
                            .m_20717_(1)
                            .m_20712_(new ResourceLocation("delab", "thrown_stone_spear").toString()));
    /**
     * Differs from the entries above only in class and name.
     */
    public static final RegistryObject<EntityType<ThrownIronSpear>> THROWN_IRON_SPEAR =
            ENTITY_TYPES.register("thrown_iron_spear",
                    () -> EntityType.Builder.<ThrownIronSpear>m_20704_(ThrownIronSpear::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.4F)
                            .m_20702_(4)
                            .m_20717_(1)
                            .m_20712_(new ResourceLocation("delab", "thrown_iron_spear").toString()));
    public static final RegistryObject<EntityType<ThrownGoldenSpear>> THROWN_GOLDEN_SPEAR =
            ENTITY_TYPES.register("thrown_golden_spear",
                    () -> EntityType.Builder.<ThrownGoldenSpear>m_20704_(ThrownGoldenSpear::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.4F)
                            .m_20702_(4)
                            .m_20717_(1)
                            .m_20712_(new ResourceLocation("delab", "thrown_golden_spear").toString()));
    public static final RegistryObject<EntityType<ThrownDiamondSpear>> THROWN_DIAMOND_SPEAR =
            ENTITY_TYPES.register("thrown_diamond_spear",
                    () -> EntityType.Builder.<ThrownDiamondSpear>m_20704_(ThrownDiamondSpear::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.4F)
                            .m_20702_(4)
                            .m_20717_(1)
                            .m_20712_(new ResourceLocation("delab", "thrown_diamond_spear").toString()));
    /**
     * Last of the six; a new spear type added here also needs a renderer line in ModClientEvents.
     */
    public static final RegistryObject<EntityType<ThrownNetheriteSpear>> THROWN_NETHERITE_SPEAR =
            ENTITY_TYPES.register("thrown_netherite_spear",
                    () -> EntityType.Builder.<ThrownNetheriteSpear>m_20704_(ThrownNetheriteSpear::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.4F)
                            .m_20702_(4)
                            .m_20717_(1)
                            .m_20712_(new ResourceLocation("delab", "thrown_netherite_spear").toString()));

    /**
     * Call once with the mod event bus during mod construction, before registry events fire;
     * otherwise none of the six types is registered and every field here stays empty.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
