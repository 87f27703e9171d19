/*
 * Registers the client-side drawing of the mod's thrown spears. Forge calls these static handlers
 * on the mod event bus during client startup. One handler pairs each thrown spear entity type from
 * DelabEntities with its renderer constructor. Another registers the shared spear model's layer
 * definition. Calling get() on those registry objects needs the entity types to be registered
 * already.
 */
package net.renrorix.delab.client.event;

import net.renrorix.delab.client.model.ThrownSpearModel;
import net.renrorix.delab.client.render.ThrownDiamondSpearRender;
import net.renrorix.delab.client.render.ThrownGoldenSpearRender;
import net.renrorix.delab.client.render.ThrownIronSpearRender;
import net.renrorix.delab.client.render.ThrownNetheriteSpearRender;
import net.renrorix.delab.client.render.ThrownStoneSpearRender;
import net.renrorix.delab.client.render.ThrownWoodenSpearRender;
import net.renrorix.delab.entity.DelabEntities;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps the class from being loaded on a dedicated server, where the render classes it
 * names do not exist; the MOD bus is used because these are mod lifecycle events.
 */
@Mod.EventBusSubscriber(modid = "delab", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModClientEvents {

    /**
     * Empty body, so client setup does no work for the mod; all renderer and layer registration
     * happens in the two handlers below.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {

    }

    /**
     * Each ThrownXSpearRender::new acts as a renderer provider, which the game calls with a
     * renderer context to build the renderer.
     */
    @SubscribeEvent
    public static void entityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each of the six thrown spear entity types needs its own renderer. A type added to
        // DelabEntities without a line here gets no renderer.
        event.registerEntityRenderer(DelabEntities.THROWN_WOODEN_SPEAR.get(), ThrownWoodenSpearRender::new);
        event.registerEntityRenderer(DelabEntities.THROWN_STONE_SPEAR.get(), ThrownStoneSpearRender::new);
        event.registerEntityRenderer(DelabEntities.THROWN_IRON_SPEAR.get(), ThrownIronSpearRender::new);
        event.registerEntityRenderer(DelabEntities.THROWN_GOLDEN_SPEAR.get(), ThrownGoldenSpearRender::new);
        event.registerEntityRenderer(DelabEntities.THROWN_DIAMOND_SPEAR.get(), ThrownDiamondSpearRender::new);
        event.registerEntityRenderer(DelabEntities.THROWN_NETHERITE_SPEAR.get(), ThrownNetheriteSpearRender::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // createBodyLayer is passed as a supplier, so it runs when the game builds the layer, not
        // here; the geometry is filed under ThrownSpearModel.LAYER_LOCATION.
        event.registerLayerDefinition(ThrownSpearModel.LAYER_LOCATION, ThrownSpearModel::createBodyLayer);
    }
}
