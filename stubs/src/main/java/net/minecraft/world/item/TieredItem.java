// Stands in for Minecraft 1.19.4: an item of a tier, as durable as the tier.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties);
        this.tier = tier;
        this.maxDamage = tier.m_6609_();
    }

    public Tier m_43314_() {
        return tier;
    }
}
