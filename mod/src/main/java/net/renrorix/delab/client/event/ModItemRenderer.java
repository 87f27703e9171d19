/*
 * Draws the six spear items through one shared ThrownSpearModel, picking each spear's texture from
 * the static texture field of its matching thrown render class. The constructor builds the model
 * from entityModelSet, and m_6213_ builds it again the same way. m_108829_ tests the stack against
 * each spear item in turn, and the first match draws the model.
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

public class ModItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Not final because m_6213_ replaces it, so every branch of m_108829_ draws with whichever
     * instance was built last.
     */
    private ThrownSpearModel spearModel;
    /**
     * Field initializers run after super(...) returns but before the rest of the constructor body,
     * so this is already set when the constructor builds spearModel.
     */
    private final EntityModelSet entityModelSet = Minecraft.m_91087_().m_167973_();



    public ModItemRenderer() {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
        // spearModel is built here and rebuilt in m_6213_. Both read
        // ThrownSpearModel.LAYER_LOCATION, which must be registered first.
        spearModel = new ThrownSpearModel<>( entityModelSet.m_171103_(ThrownSpearModel.LAYER_LOCATION) );
    }

    /**
     * The resourceManager argument is not read; the model is rebuilt from the stored
     * entityModelSet exactly as in the constructor.
     */
    public void m_6213_(@NotNull ResourceManager resourceManager) {
        spearModel = new ThrownSpearModel<>( entityModelSet.m_171103_(ThrownSpearModel.LAYER_LOCATION) );
    }

    /**
     * Checks run in the order wooden, stone, iron, golden, diamond, netherite, and only the first
     * match draws; a stack matching none of them draws nothing and makes no pose calls at all.
     */
    @Override
    public void m_108829_(ItemStack stack, @NotNull ItemDisplayContext context, @NotNull PoseStack pose, @NotNull MultiBufferSource source, int light,int overlay) {
        if (stack.m_150930_(DelabItems.WOODEN_SPEAR.get())) {
            pose.m_85836_();
            // Every branch passes the same arguments 1, -1, -1, so all six spears share one
            // transform; changing it in a single branch would make that spear alone differ.
            pose.m_85841_(1, -1, -1);
            ResourceLocation layerLocation = ThrownWoodenSpearRender.texture;
            // The render type comes from spearModel.m_103119_ for the chosen texture, and the last
            // argument is taken from the stack itself.
            VertexConsumer consumer =
                    ItemRenderer.m_115222_(source, spearModel.m_103119_(layerLocation), false, stack.m_41790_());
            // All four trailing float arguments are 1f in every branch.
            spearModel.m_7695_(pose, consumer, light, overlay, 1f, 1f, 1f, 1f);
            // Pairs with the m_85836_ call at the start of the branch; dropping either call leaves
            // the calls on the caller's pose unbalanced.
            pose.m_85849_();
        }else if (stack.m_150930_(DelabItems.STONE_SPEAR.get())) {
            pose.m_85836_();
            pose.m_85841_(1, -1, -1);
            ResourceLocation layerLocation = ThrownStoneSpearRender.texture;
            VertexConsumer consumer =
                    ItemRenderer.m_115222_(source, spearModel.m_103119_(layerLocation), false, stack.m_41790_());
            spearModel.m_7695_(pose, consumer, light, overlay, 1f, 1f, 1f, 1f);
            pose.m_85849_();
        }else if (stack.m_150930_(DelabItems.IRON_SPEAR.get())) {
            pose.m_85836_();
            pose.m_85841_(1, -1, -1);
            ResourceLocation layerLocation = ThrownIronSpearRender.texture;
            VertexConsumer consumer =
                    ItemRenderer.m_115222_(source, spearModel.m_103119_(layerLocation), false, stack.m_41790_());
            spearModel.m_7695_(pose, consumer, light, overlay, 1f, 1f, 1f, 1f);
            pose.m_85849_();
        }else if (stack.m_150930_(DelabItems.GOLDEN_SPEAR.get())) {
            pose.m_85836_();
            pose.m_85841_(1, -1, -1);
            ResourceLocation layerLocation = ThrownGoldenSpearRender.texture;
            VertexConsumer consumer =
                    ItemRenderer.m_115222_(source, spearModel.m_103119_(layerLocation), false, stack.m_41790_());
            spearModel.m_7695_(pose, consumer, light, overlay, 1f, 1f, 1f, 1f);
            pose.m_85849_();
        }else if (stack.m_150930_(DelabItems.DIAMOND_SPEAR.get())) {
            pose.m_85836_();
            pose.m_85841_(1, -1, -1);
            ResourceLocation layerLocation = ThrownDiamondSpearRender.texture;
            VertexConsumer consumer =
                    ItemRenderer.m_115222_(source, spearModel.m_103119_(layerLocation), false, stack.m_41790_());
            spearModel.m_7695_(pose, consumer, light, overlay, 1f, 1f, 1f, 1f);
            pose.m_85849_();
        }else if (stack.m_150930_(DelabItems.NETHERITE_SPEAR.get())) {
            pose.m_85836_();
            pose.m_85841_(1, -1, -1);
            ResourceLocation layerLocation = ThrownNetheriteSpearRender.texture;
            VertexConsumer consumer =
                    ItemRenderer.m_115222_(source, spearModel.m_103119_(layerLocation), false, stack.m_41790_());
            spearModel.m_7695_(pose, consumer, light, overlay, 1f, 1f, 1f, 1f);
            pose.m_85849_();
        }

    }

}
