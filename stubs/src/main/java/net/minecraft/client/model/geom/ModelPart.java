// Stands in for Minecraft 1.19.4: a baked part; drawing hands each cube, placed by the pose, to the consumer.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class ModelPart {
    private final List<float[]> cubes;
    private final List<ModelPart> children;

    public ModelPart(List<float[]> cubes, List<ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        Matrix4f pose = poseStack.poses.peek();
        for (float[] c : cubes) {
            // Model units are pixels, 16 to a block.
            consumer.cube(pose.transformPosition(c[0] / 16, c[1] / 16, c[2] / 16, new Vector3f()),
                    pose.transformPosition(c[3] / 16, c[4] / 16, c[5] / 16, new Vector3f()));
        }
        for (ModelPart child : children) {
            child.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
        }
    }
}
