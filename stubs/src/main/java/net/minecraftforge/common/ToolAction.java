// Stands in for Forge 45.
package net.minecraftforge.common;

public record ToolAction(String name) {
}
