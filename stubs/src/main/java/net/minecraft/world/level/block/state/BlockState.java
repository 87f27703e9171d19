// Stands in for Minecraft 1.19.4.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public float m_60800_(BlockGetter level, BlockPos pos) {
        return block.hardness;
    }

    /**
     * Checks tags fixed on the stub block; the game's tags come from loaded data.
     */
    public boolean m_204336_(TagKey<Block> tag) {
        return block.tags.contains(tag);
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public Material m_60767_() {
        return block.material;
    }

    public boolean isAir() {
        return block.material == Material.AIR;
    }
}
