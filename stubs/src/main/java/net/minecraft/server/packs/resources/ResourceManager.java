// Stands in for Minecraft 1.19.4.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
