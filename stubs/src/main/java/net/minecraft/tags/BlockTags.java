// Stands in for Minecraft 1.19.4: the block tags the mod names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13035_ = tag("leaves");
    public static final TagKey<Block> f_144282_ = tag("mineable/pickaxe");
    public static final TagKey<Block> f_144284_ = tag("needs_diamond_tool");
    public static final TagKey<Block> f_144285_ = tag("needs_iron_tool");
    public static final TagKey<Block> f_144286_ = tag("needs_stone_tool");

    /**
     * Keys hold only a location here; the game's TagKey also holds the block registry key.
     */
    private static TagKey<Block> tag(String name) {
        return new TagKey<>(new ResourceLocation("minecraft", name));
    }
}
