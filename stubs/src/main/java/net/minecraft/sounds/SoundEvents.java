// Stands in for Minecraft 1.19.4: the sounds the mod plays, named by their fields.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11669_ = new SoundEvent("f_11669_");
    public static final SoundEvent f_11685_ = new SoundEvent("f_11685_");
    public static final SoundEvent f_11687_ = new SoundEvent("f_11687_");
    public static final SoundEvent f_12313_ = new SoundEvent("entity.player.attack.crit");
    public static final SoundEvent f_12314_ = new SoundEvent("entity.player.attack.knockback");
    public static final SoundEvent f_12516_ = new SoundEvent("f_12516_");
}
