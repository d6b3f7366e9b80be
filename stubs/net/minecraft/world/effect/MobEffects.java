// Stand-in for Minecraft's MobEffects: the effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19600_ = new MobEffect("strength");
    public static final MobEffect f_19606_ = new MobEffect("resistance");
    public static final MobEffect f_19617_ = new MobEffect("absorption");
    public static final MobEffect f_19620_ = new MobEffect("levitation");
}
