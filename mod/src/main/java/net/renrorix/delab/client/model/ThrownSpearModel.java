/*
 * Builds and draws a two-part spear mesh: createBodyLayer defines the geometry, the layer system
 * bakes it under LAYER_LOCATION, and the constructor receives the baked root part, which m_7695_
 * draws whole with the caller's light, overlay and colour.
 */
package net.renrorix.delab.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The spear shared by the thrown spear renderers and the item renderer: a long shaft with a head at
 * its top, drawn with the texture each caller hands in.
 */
public class ThrownSpearModel<T extends Entity> extends Model {
    /**
     * Any renderer that bakes this model must use this same location, since the definition
     * registered for it is the one createBodyLayer returns.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("delab", "thrown_spear"), "main");
    private final ModelPart root;

    public ThrownSpearModel(ModelPart root) {
        super(RenderType::m_110452_);
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The shaft is 1 by 28 by 1 and spans y from -4 to 24; the head spans y from -9 to -4, so
        // the two meet at -4.
        root.m_171599_("shaft", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-0.5F, -4.0F, -0.5F, 1.0F, 28.0F, 1.0F), PartPose.f_171404_);
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171481_(-1.5F, -9.0F, -0.5F, 3.0F, 5.0F, 1.0F), PartPose.f_171404_);
        // The UV offsets (0,0) and (4,0) are laid out on a 32 by 32 texture grid.
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        this.root.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
    }
}
