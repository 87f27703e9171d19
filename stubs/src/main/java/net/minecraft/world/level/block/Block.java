// Stands in for Minecraft 1.19.4: a block with its material, hardness and tags.
package net.minecraft.world.level.block;

import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class Block {
    public final Material material;
    public final float hardness;
    public final Set<TagKey<Block>> tags;
    private final BlockState defaultState = new BlockState(this);

    @SafeVarargs
    public Block(Material material, float hardness, TagKey<Block>... tags) {
        this.material = material;
        this.hardness = hardness;
        // Tags are fixed at construction in this stub, whereas the game loads block tags from
        // data.
        this.tags = Set.of(tags);
    }

    public BlockState m_49966_() {
        return defaultState;
    }
}
