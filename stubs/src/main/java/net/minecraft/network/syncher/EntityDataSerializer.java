// Stands in for Minecraft 1.19.4.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
