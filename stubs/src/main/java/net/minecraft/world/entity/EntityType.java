// Stands in for Minecraft 1.19.4: a kind of entity and the factory that makes it.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LivingEntity> f_20566_ = new EntityType<>(LivingEntity::new);
    private final EntityType.EntityFactory<T> factory;

    private EntityType(EntityType.EntityFactory<T> factory) {
        this.factory = factory;
    }

    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityType.EntityFactory<T> factory;

        private Builder(EntityType.EntityFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> EntityType.Builder<T> m_20704_(EntityType.EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        /**
         * Size, tracking range and update interval are ignored here; the game stores them on the
         * type.
         */
        public EntityType.Builder<T> m_20699_(float width, float height) {
            return this;
        }

        public EntityType.Builder<T> m_20702_(int range) {
            return this;
        }

        public EntityType.Builder<T> m_20717_(int interval) {
            return this;
        }

        /**
         * The id is dropped.
         */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory);
        }
    }
}
