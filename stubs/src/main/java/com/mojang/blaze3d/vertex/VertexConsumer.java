// Stands in for Minecraft 1.19.4: takes what is drawn, a cube at a time, already placed by the pose.
package com.mojang.blaze3d.vertex;

import org.joml.Vector3f;

public interface VertexConsumer {
    void cube(Vector3f from, Vector3f to);
}
