// Stands in for Minecraft 1.19.4: a key into an entity's synched data.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
