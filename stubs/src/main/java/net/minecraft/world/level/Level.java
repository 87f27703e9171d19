// Stands in for Minecraft 1.19.4: a world that keeps its entities and blocks, and what was played, shown and dropped in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Played> sounds = new ArrayList<>();
    public final List<Played> particles = new ArrayList<>();
    public final List<BlockState> droppedBlocks = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean m_46953_(BlockPos pos, boolean drop, Entity entity) {
        BlockState state = blocks.remove(pos);
        if (state != null && drop) {
            droppedBlocks.add(state);
        }
        return state != null;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /**
     * An entity matches when its position lies in the box, whereas the game tests whether its
     * bounding box intersects the box.
     */
    public List<Entity> m_45933_(Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && !e.m_213877_() && box.contains(e.m_20182_())).toList();
    }

    /**
     * The excluded player, volume and pitch are ignored in this stub, and the sound is only
     * recorded, not sent to anyone.
     */
    public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Played(sound, entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Played(sound, x, y, z));
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Played(particle, x, y, z));
    }

    public record Played(Object what, double x, double y, double z) {
    }
}
