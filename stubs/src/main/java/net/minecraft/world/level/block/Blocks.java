// Stands in for Minecraft 1.19.4: the blocks the mod and its tests name, with the game's hardness and tags.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block AIR = new Block(Material.AIR, 0.0F);
    public static final Block f_50033_ = new Block(Material.WEB, 4.0F);
    public static final Block STONE = new Block(Material.STONE, 1.5F, BlockTags.f_144282_);
    public static final Block DIAMOND_ORE = new Block(Material.STONE, 3.0F, BlockTags.f_144282_, BlockTags.f_144285_);
    public static final Block DIRT = new Block(Material.DIRT, 0.5F);
    public static final Block OAK_LEAVES = new Block(Material.LEAVES, 0.2F, BlockTags.f_13035_);
    public static final Block GRASS = new Block(Material.f_76302_, 0.0F);
}
