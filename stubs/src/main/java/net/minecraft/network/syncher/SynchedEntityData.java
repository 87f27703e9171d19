// Stands in for Minecraft 1.19.4: an entity's synched values.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
        // As in the game, a class numbers its keys on from the last key of itself or its nearest superclass.
        int id = 0;
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            if (LAST_IDS.containsKey(c)) {
                id = LAST_IDS.get(c) + 1;
                break;
            }
        }
        LAST_IDS.put(owner, id);
        return new EntityDataAccessor<>(id);
    }

    public Set<Integer> ids() {
        return values.keySet().stream().map(key -> key.id).collect(Collectors.toSet());
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        return (T) values.get(key);
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        values.put(key, value);
    }
}
