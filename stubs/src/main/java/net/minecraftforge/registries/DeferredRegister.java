// Stands in for Forge 45: a mod's entries for one registry, created when that registry's event is posted.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name), null);
        entries.put((RegistryObject<T>) entry, supplier);
        return entry;
    }

    /**
     * Calling this twice adds a second listener here, whereas Forge throws.
     */
    public void register(IEventBus bus) {
        bus.addListener(this::addEntries);
    }

    private void addEntries(RegisterEvent event) {
        if (event.registry == registry) {
            entries.forEach((entry, supplier) -> {
                entry.value = supplier.get();
                registry.entries().put(entry.id, entry.value);
            });
        }
    }

    public Collection<RegistryObject<T>> getEntries() {
        return entries.keySet();
    }
}
