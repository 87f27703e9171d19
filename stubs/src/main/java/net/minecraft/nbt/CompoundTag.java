// Stands in for Minecraft 1.19.4: a named-value tag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    public final Map<String, Object> map = new HashMap<>();

    public void m_128359_(String key, String value) {
        map.put(key, value);
    }

    public Tag m_128365_(String key, Tag value) {
        return map.put(key, value) instanceof Tag old ? old : null;
    }

    public void m_128379_(String key, boolean value) {
        map.put(key, value);
    }

    /**
     * Checks the kind only for type 10; the game compares every tag's id.
     */
    public boolean m_128425_(String key, int type) {
        return type == 10 ? map.get(key) instanceof CompoundTag : map.containsKey(key);
    }

    public CompoundTag m_128469_(String key) {
        return map.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public boolean m_128471_(String key) {
        return Boolean.TRUE.equals(map.get(key));
    }
}
