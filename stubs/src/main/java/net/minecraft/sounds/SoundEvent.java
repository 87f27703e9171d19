// Stands in for Minecraft 1.19.4: a sound, known by its name.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
