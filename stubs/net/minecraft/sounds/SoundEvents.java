// Stand-in for Minecraft's SoundEvents: the sounds the mod plays, named by their fields.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_215771_ = new SoundEvent("f_215771_");
    public static final SoundEvent f_11913_ = new SoundEvent("f_11913_");
    public static final SoundEvent f_11928_ = new SoundEvent("f_11928_");
    public static final SoundEvent f_11860_ = new SoundEvent("f_11860_");
    public static final SoundEvent f_12090_ = new SoundEvent("f_12090_");
    public static final SoundEvent f_12317_ = new SoundEvent("f_12317_");
}
