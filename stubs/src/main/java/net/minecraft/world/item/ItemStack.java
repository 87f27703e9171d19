// Stands in for Minecraft 1.19.4: a stack of an item, with its damage, tag and enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0, null);
    private final Item item;
    private int count;
    private int damage;
    public CompoundTag tag;
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1, null);
    }

    public ItemStack(ItemLike item, int count, CompoundTag tag) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
        this.tag = tag;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return EMPTY;
        }
        // The copy shares this stack's tag object, whereas the game gives the copy its own copy of
        // the tag.
        ItemStack copy = new ItemStack(item, count, tag);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = damage;
    }

    public int m_41776_() {
        return m_41720_().maxDamage;
    }

    /**
     * Unlike the game, this also damages on the client side and ignores Unbreaking and creative
     * mode.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (m_41776_() <= 0) {
            return;
        }
        damage += amount;
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            count--;
            damage = 0;
        }
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public boolean m_41790_() {
        return !enchantments.isEmpty();
    }

    /**
     * This stub writes Damage and Enchantments at the top level and Count as an int, whereas the
     * game keeps them inside tag and writes Count as a byte.
     */
    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
        out.map.put("Count", count);
        out.map.put("Damage", damage);
        CompoundTag levels = new CompoundTag();
        enchantments.forEach((e, level) -> levels.map.put(ForgeRegistries.ENCHANTMENTS.getKey(e).toString(), level));
        out.m_128365_("Enchantments", levels);
        if (tag != null) {
            out.m_128365_("tag", tag);
        }
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation((String) in.map.get("id")));
        ItemStack stack = new ItemStack(item, (Integer) in.map.get("Count"), in.m_128425_("tag", 10) ? in.m_128469_("tag") : null);
        stack.damage = (Integer) in.map.get("Damage");
        in.m_128469_("Enchantments").map.forEach((id, level) ->
                stack.enchantments.put(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id)), (Integer) level));
        return stack;
    }
}
