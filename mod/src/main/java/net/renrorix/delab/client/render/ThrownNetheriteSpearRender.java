/*
 * Each m_7392_ call gets the texture through m_5478_, turns it into a render type and vertex
 * consumer, and applies two rotations to the pose stack. The first rotation is about
 * Axis.f_252436_, and the second is about Axis.f_252403_. It then draws the model and finally
 * calls the base EntityRenderer with the original arguments.
 */
package net.renrorix.delab.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.renrorix.delab.client.model.ThrownSpearModel;
import net.renrorix.delab.entity.ThrownNetheriteSpear;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Draws a ThrownNetheriteSpear with the shared ThrownSpearModel; the other spear renderers differ
 * only in entity type and texture path.
 */
public class ThrownNetheriteSpearRender extends EntityRenderer<ThrownNetheriteSpear> {
    /**
     * This model is created once in the constructor and shared by every draw this renderer makes.
     */
    private final ThrownSpearModel model;

    public static final ResourceLocation texture = new ResourceLocation("delab", "textures/entity/netherite_spear.png");

    public ThrownNetheriteSpearRender(EntityRendererProvider.Context context) {
        super(context);
        this.model = new ThrownSpearModel<>(context.m_174023_(ThrownSpearModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(ThrownNetheriteSpear entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLight) {
        VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110452_(m_5478_(entity)));
        poseStack.m_85836_();
        // The angle is the Mth.m_14179_ result for partialTicks, f_19859_ and m_146908_() minus
        // 90, so a result of 90 gives no turn and a result of 0 gives -90 degrees.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90.0F));
        // Rotations compose in call order, so this one, about Axis.f_252403_, acts within the
        // frame set by the first; the angle is 90 plus the Mth.m_14179_ result for f_19860_ and
        // m_146909_().
        poseStack.m_252781_(Axis.f_252403_.m_252977_(90.0F + Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_())));
        model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        // The base m_7392_ runs after m_85849_ and receives the same entity, yaw, partialTicks,
        // buffers and light as this method.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferIn, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(ThrownNetheriteSpear entity) {
        return texture;
    }
}
