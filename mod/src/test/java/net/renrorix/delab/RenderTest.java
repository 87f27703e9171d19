/*
 * Records what the mod's renderers ask for and draw. Each thrown spear must use its tier's
 * texture, draw the shared model turned by its interpolated yaw and pitch, and leave the pose
 * stack balanced. Each spear stack must go to one shared item renderer that adds a glint pass when
 * enchanted.
 */
package net.renrorix.delab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.renrorix.delab.Items.DelabItems;
import net.renrorix.delab.client.model.ThrownSpearModel;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RenderTest extends ModTest {
    private static final List<String> TIERS = List.of("wooden", "stone", "iron", "golden", "diamond", "netherite");

    /** Keeps the render types asked for and the cube corners drawn. */
    private static class Drawn implements MultiBufferSource {
        final List<RenderType> types = new ArrayList<>();
        final List<Vector3f> corners = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            types.add(type);
            // The lambda is the whole VertexConsumer: each cube adds its two corners, already
            // placed by the pose, so equal corner lists mean the same shape turned the same way.
            return (from, to) -> corners.addAll(List.of(from, to));
        }
    }

    private static RenderType texture(String tier) {
        return RenderType.m_110452_(new ResourceLocation("delab", "textures/entity/" + tier + "_spear.png"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void aThrownSpearIsDrawnWithItsTiersTextureTurnedByItsYawAndPitch() {
        // What the spear model draws when turned by yaw 20 and pitch -10, less and plus 90.
        PoseStack turned = new PoseStack();
        // A Y turn of 20 − 90 = −70 degrees first, then a Z turn of 90 + (−10) = 80; the renderer
        // must apply them in this order, as turns do not commute.
        turned.m_252781_(Axis.f_252436_.m_252977_(20.0F - 90.0F));
        turned.m_252781_(Axis.f_252403_.m_252977_(90.0F - 10.0F));
        Drawn expected = new Drawn();
        // Only the corners of expected are compared; its render type is the iron one and is never
        // checked.
        new ThrownSpearModel<>(LOADER.models.m_171103_(ThrownSpearModel.LAYER_LOCATION))
                .m_7695_(turned, expected.m_6299_(texture("iron")), 15, OverlayTexture.f_118083_, 1, 1, 1, 1);

        assertEquals(6, LOADER.renderers.size());
        for (String tier : TIERS) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("delab", "thrown_" + tier + "_spear"));
            Entity spear = type.m_20615_(level);
            spear.m_146922_(10.0F);
            spear.m_146926_(0.0F);
            // Yaw 10 and pitch 0 before the tick, 30 and −20 after; at partial tick 0.5 that is
            // yaw 20 and pitch −10, the turn the expected drawing was made with.
            spear.m_8119_();
            spear.m_146922_(30.0F);
            spear.m_146926_(-20.0F);
            PoseStack pose = new PoseStack();
            Drawn drawn = new Drawn();
            ((EntityRenderer<Entity>) LOADER.renderers.get(type)).m_7392_(spear, 30.0F, 0.5F, pose, drawn, 15);
            // Exactly one render type, the tier's own texture: the tiers share the model but not
            // its texture.
            assertEquals(List.of(texture(tier)), drawn.types);
            assertEquals(expected.corners, drawn.corners);
            // The renderer must pop every pose it pushes, leaving only the starting identity
            // matrix.
            assertEquals(1, pose.poses.size());
            assertEquals(new Matrix4f(), pose.poses.peek());
        }
    }

    @Test
    void aSpearStackIsDrawnByTheSharedItemRendererWithFoilWhenEnchanted() {
        for (String tier : TIERS) {
            ItemStack spear = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("delab", tier + "_spear")));
            BlockEntityWithoutLevelRenderer renderer = IClientItemExtensions.of(spear).getCustomRenderer();
            // Every spear tier must hand back the very same renderer instance.
            assertSame(delab.getItemsRenderer(), renderer);
            Drawn drawn = new Drawn();
            PoseStack pose = new PoseStack();
            renderer.m_108829_(spear, ItemDisplayContext.GUI, pose, drawn, 15, OverlayTexture.f_118083_);
            assertEquals(List.of(texture(tier)), drawn.types);
            assertEquals(1, pose.poses.size());

            spear.m_41663_(Enchantments.f_44977_, 1);
            Drawn foil = new Drawn();
            renderer.m_108829_(spear, ItemDisplayContext.GUI, new PoseStack(), foil, 15, OverlayTexture.f_118083_);
            // Enchanted, the stack is drawn twice, once with its texture and once with the glint
            // type, which doubles the corners.
            assertTrue(foil.types.containsAll(List.of(texture(tier), RenderType.GLINT)));
            assertEquals(2 * drawn.corners.size(), foil.corners.size());
        }
        ItemStack dagger = new ItemStack(DelabItems.IRON_DAGGER.get());
        // A dagger has no custom renderer, and even when passed to the shared one it asks for no
        // render type.
        assertNull(IClientItemExtensions.of(dagger).getCustomRenderer());
        Drawn nothing = new Drawn();
        delab.getItemsRenderer().m_108829_(dagger, ItemDisplayContext.GUI, new PoseStack(), nothing, 15, OverlayTexture.f_118083_);
        assertTrue(nothing.types.isEmpty());
    }
}
