// Stands in for Minecraft 1.19.4: the vanilla items the mod and its tests name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42678_ = register("skeleton_skull");
    public static final Item f_42679_ = register("wither_skeleton_skull");
    public static final Item f_42680_ = register("player_head");
    public static final Item f_42681_ = register("zombie_head");
    public static final Item f_42682_ = register("creeper_head");

    /**
     * Each entry is a plain Item built with no properties, not the game's own item classes.
     */
    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.entries().put(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
