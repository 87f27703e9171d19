// Stands in for Minecraft 1.19.4: a player with inventory, abilities, cooldowns and attack strength.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final String name;
    public float attackStrengthScale = 1.0F;

    public Player(Level level, String name) {
        super(null, level);
        this.name = name;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /**
     * Returns the stored scale, ignoring the tick; the game computes it from ticks since the last
     * swing.
     */
    public float m_36403_(float partialTick) {
        return attackStrengthScale;
    }

    public void m_5706_(Entity target) {
        ItemStack stack = m_21120_(InteractionHand.MAIN_HAND);
        // Forge asks the item first; then the attack reads the charge, resets it and hits.
        if (stack.m_41720_().onLeftClickEntity(stack, this, target)) {
            return;
        }
        float scale = attackStrengthScale;
        attackStrengthScale = 0.0F;
        float damage = (float) m_21133_(Attributes.f_22281_) * (0.2F + scale * scale * 0.8F);
        // Uses a mob-attack source, where the game uses a player-attack one and also adds crits,
        // sweeps, knockback and enchantment damage.
        if (target.m_6469_(m_269291_().m_269333_(this), damage) && target instanceof LivingEntity living) {
            stack.m_41720_().m_7579_(stack, living, this);
        }
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    public void m_5704_(Entity target) {
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.items[inventory.selected] : super.m_21120_(hand);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.items[inventory.selected] = stack;
        } else {
            super.m_21008_(hand, stack);
        }
    }
}
