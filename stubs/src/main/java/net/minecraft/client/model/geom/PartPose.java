// Stands in for Minecraft 1.19.4: a part's offset and rotation; the mod uses none.
package net.minecraft.client.model.geom;

public class PartPose {
    public static final PartPose f_171404_ = new PartPose();
}
