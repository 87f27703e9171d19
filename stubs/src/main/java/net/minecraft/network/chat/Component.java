// Stands in for Minecraft 1.19.4: a text; a translatable one reads as its key.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component m_237115_(String key) {
        return () -> key;
    }

    static Component m_237113_(String text) {
        return () -> text;
    }
}
