// Stands in for Forge 45's mod loader: loads a built mod (its jar or classes folder) as Forge does and prints what it registered.
package net.minecraftforge.fml;

import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class StandInModLoader {
    public final List<String> modIds = new ArrayList<>();
    public final Map<ResourceLocation, CreativeModeTab> tabs;
    public final EntityModelSet models;
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        new StandInModLoader(Path.of(args[0])).print(System.out);
    }

    public StandInModLoader(Path modFile) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[]{modFile.toUri().toURL()}, StandInModLoader.class.getClassLoader());
        Path root = Files.isDirectory(modFile) ? modFile : FileSystems.newFileSystem(modFile).getPath("/");
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString();
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
            }
        }
        IEventBus bus = new EventBus();
        // All mods share this one bus, while Forge gives each mod its own.
        FMLJavaModLoadingContext.get().modEventBus = bus;
        for (Class<?> c : classes) {
            // Forge reads mod ids from mods.toml, but here they come only from the @Mod value.
            if (c.isAnnotationPresent(Mod.class)) {
                modIds.add(c.getAnnotation(Mod.class).value());
                c.getConstructor().newInstance();
            }
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Only MOD-bus subscribers that list the client side are registered here, whereas
            // Forge also puts FORGE-bus ones on its game event bus.
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                bus.register(c);
            }
        }
        // Only these three registries get a RegisterEvent, in this fixed order, whereas Forge
        // fires one for every registry.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS)) {
            bus.post(new RegisterEvent(registry));
        }
        CreativeModeTabEvent.Register tabEvent = new CreativeModeTabEvent.Register();
        bus.post(tabEvent);
        tabs = tabEvent.tabs;
        tabs.values().forEach(tab -> bus.post(new CreativeModeTabEvent.BuildContents(tab)));
        bus.post(new FMLClientSetupEvent());
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        bus.post(layers);
        Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
        layers.layers.forEach((location, definition) -> roots.put(location, definition.get()));
        models = new EntityModelSet(roots);
        new Minecraft(models);
        EntityRenderersEvent.RegisterRenderers rendererEvent = new EntityRenderersEvent.RegisterRenderers();
        bus.post(rendererEvent);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
        rendererEvent.renderers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    }

    public List<String> ids(IForgeRegistry<?> registry) {
        return registry.entries().keySet().stream().filter(id -> modIds.contains(id.namespace())).map(ResourceLocation::toString).sorted().toList();
    }

    public void print(PrintStream out) {
        out.println("mods: " + modIds);
        Map<String, IForgeRegistry<?>> registries = new LinkedHashMap<>();
        registries.put("items", ForgeRegistries.ITEMS);
        registries.put("entity types", ForgeRegistries.ENTITY_TYPES);
        registries.put("enchantments", ForgeRegistries.ENCHANTMENTS);
        registries.forEach((name, registry) -> {
            List<String> ids = ids(registry);
            out.println(ids.size() + " " + name + ": " + String.join(", ", ids));
        });
        tabs.forEach((id, tab) -> out.println("creative tab " + id + ": title " + tab.title.getString() + ", icon "
                + ForgeRegistries.ITEMS.getKey(tab.icon.get().m_41720_()) + ", contents "
                + tab.contents.stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString()).toList()));
        renderers.forEach((type, renderer) -> out.println("entity renderer " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + renderer.getClass().getName()));
        models.roots.forEach((location, definition) -> out.println("layer definition " + location + ": texture "
                + definition.textureWidth + "x" + definition.textureHeight));
    }
}
