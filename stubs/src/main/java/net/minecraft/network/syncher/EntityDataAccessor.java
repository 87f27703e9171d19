// Stands in for Minecraft 1.19.4: a key into an entity's synched data.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    public final int id;

    public EntityDataAccessor(int id) {
        this.id = id;
    }
}
