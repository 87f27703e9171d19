// Stands in for Minecraft 1.19.4: a creative tab with its icon, title and contents.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    public Supplier<ItemStack> icon;
    public Component title;
    public final List<ItemStack> contents = new ArrayList<>();

    /**
     * The game's builder ends with build(); in this stub the tab is read from the public field
     * instead.
     */
    public static class Builder {
        public final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257737_(Supplier<ItemStack> icon) {
            tab.icon = icon;
            return this;
        }

        public Builder m_257941_(Component title) {
            tab.title = title;
            return this;
        }
    }
}
