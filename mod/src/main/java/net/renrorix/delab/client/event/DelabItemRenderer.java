/*
 * Renders the six spear items on the client by drawing one shared spear model, baked from the
 * entity model set, with the texture picked by which spear item the stack is. The model is baked
 * in the constructor and baked again from the stored model set each time m_6213_ runs. m_108829_
 * tests the stack against each spear item in turn, and the matching branch pushes a pose, mirrors
 * it, gets a vertex consumer for that texture, draws the model and pops. The textures are static
 * fields of the matching thrown-spear renderers.
 */
package net.renrorix.delab.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.renrorix.delab.Items.DelabItems;
import net.renrorix.delab.client.model.ThrownSpearModel;
import net.renrorix.delab.client.render.ThrownDiamondSpearRender;
import net.renrorix.delab.client.render.ThrownGoldenSpearRender;
import net.renrorix.delab.client.render.ThrownIronSpearRender;
import net.renrorix.delab.client.render.ThrownNetheriteSpearRender;
import net.renrorix.delab.client.render.ThrownStoneSpearRender;
import net.renrorix.delab.client.render.ThrownWoodenSpearRender;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * Draws all six spear items with one shared model, changing only the texture per item.
 */
public class DelabItemRenderer extends BlockEntityWithoutLevelRenderer {

    /**
     * Not final, because a resource reload replaces it.
     */
    private ThrownSpearModel spearModel;
    /**
     * Held so the reload handler can bake a fresh model from the same set.
     */
    private final EntityModelSet entityModelSet;

    public DelabItemRenderer() {
        // Bakes the model at construction, so it relies on the layer definition registered in
        // DelabClientEvents.
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
        // Stored before the model is baked, because the next line reads this field.
        this.entityModelSet = Minecraft.m_91087_().m_167973_();
        this.spearModel = new ThrownSpearModel<>(this.entityModelSet.m_171103_(ThrownSpearModel.LAYER_LOCATION));
    }

    @Override
    public void m_6213_(@NotNull ResourceManager pResourceManager) {
        // Rebuilt on reload so the model matches the current layer definitions instead of the one
        // baked at construction.
        this.spearModel = new ThrownSpearModel<>(this.entityModelSet.m_171103_(ThrownSpearModel.LAYER_LOCATION));
    }

    /**
     * The first matching item wins and no branch falls through, so at most one spear is drawn per
     * call.
     */
    @Override
    public void m_108829_(ItemStack pStack, @NotNull ItemDisplayContext pTransformType, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {
        // Stacks that match none of the six spear items draw nothing.
        if (pStack.m_150930_(DelabItems.WOODEN_SPEAR.get())) {
            // Each branch pushes and pops exactly once; a mismatch would leak the transform into
            // later rendering.
            pPoseStack.m_85836_();
            // Same transform values in every branch; change all six together.
            pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
            // The texture is read from the thrown-spear renderer, so the item in hand and the
            // thrown entity use the same image.
            ResourceLocation layerLocation = ThrownWoodenSpearRender.texture;
            // The foil flag comes from the stack, so an enchanted spear keeps its glint.
            VertexConsumer spearConsumer = ItemRenderer.m_115222_(pBufferSource, this.spearModel.m_103119_(layerLocation), false, pStack.m_41790_());
            // All four colour factors are 1.0, so the texture is drawn untinted and fully opaque.
            this.spearModel.m_7695_(pPoseStack, spearConsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
            pPoseStack.m_85849_();
        } else if (pStack.m_150930_(DelabItems.STONE_SPEAR.get())) {
            pPoseStack.m_85836_();
            // Scaling by 1, -1, -1 negates the Y and Z axes, so the model is mirrored on both of
            // them before drawing.
            pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
            ResourceLocation layerLocation = ThrownStoneSpearRender.texture;
            VertexConsumer spearConsumer = ItemRenderer.m_115222_(pBufferSource, this.spearModel.m_103119_(layerLocation), false, pStack.m_41790_());
            this.spearModel.m_7695_(pPoseStack, spearConsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
            pPoseStack.m_85849_();
        } else if (pStack.m_150930_(DelabItems.IRON_SPEAR.get())) {
            pPoseStack.m_85836_();
            pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
            // Each branch differs only in this texture source; the model, transform and colour
            // factors are the same.
            ResourceLocation layerLocation = ThrownIronSpearRender.texture;
            VertexConsumer spearConsumer = ItemRenderer.m_115222_(pBufferSource, this.spearModel.m_103119_(layerLocation), false, pStack.m_41790_());
            this.spearModel.m_7695_(pPoseStack, spearConsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
            pPoseStack.m_85849_();
        } else if (pStack.m_150930_(DelabItems.GOLDEN_SPEAR.get())) {
            pPoseStack.m_85836_();
            pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
            ResourceLocation layerLocation = ThrownGoldenSpearRender.texture;
            VertexConsumer spearConsumer = ItemRenderer.m_115222_(pBufferSource, this.spearModel.m_103119_(layerLocation), false, pStack.m_41790_());
            this.spearModel.m_7695_(pPoseStack, spearConsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
            pPoseStack.m_85849_();
        } else if (pStack.m_150930_(DelabItems.DIAMOND_SPEAR.get())) {
            pPoseStack.m_85836_();
            pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
            ResourceLocation layerLocation = ThrownDiamondSpearRender.texture;
            VertexConsumer spearConsumer = ItemRenderer.m_115222_(pBufferSource, this.spearModel.m_103119_(layerLocation), false, pStack.m_41790_());
            this.spearModel.m_7695_(pPoseStack, spearConsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
            pPoseStack.m_85849_();
        } else if (pStack.m_150930_(DelabItems.NETHERITE_SPEAR.get())) {
            pPoseStack.m_85836_();
            pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
            // A new spear item needs its own branch here as well, since a stack that matches no
            // branch is not drawn.
            ResourceLocation layerLocation = ThrownNetheriteSpearRender.texture;
            VertexConsumer spearConsumer = ItemRenderer.m_115222_(pBufferSource, this.spearModel.m_103119_(layerLocation), false, pStack.m_41790_());
            this.spearModel.m_7695_(pPoseStack, spearConsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
            // After this pop the pose stack is back at the depth it had when the method was
            // entered.
            pPoseStack.m_85849_();
        }
    }
}
