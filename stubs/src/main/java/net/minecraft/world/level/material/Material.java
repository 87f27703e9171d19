// Stands in for Minecraft 1.19.4: the block materials the mod and its tests name.
package net.minecraft.world.level.material;

public class Material {
    public static final Material AIR = new Material();
    public static final Material WEB = new Material();
    public static final Material STONE = new Material();
    public static final Material DIRT = new Material();
    public static final Material LEAVES = new Material();
    public static final Material f_76300_ = new Material();
    public static final Material f_76302_ = new Material();
    public static final Material f_76285_ = new Material();
}
