// Stand-in for Minecraft's ParticleTypes: the particles the mod sends, named by their fields.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_235902_ = new SimpleParticleType("f_235902_");
    public static final SimpleParticleType f_123766_ = new SimpleParticleType("sweep_attack");
    public static final SimpleParticleType f_123813_ = new SimpleParticleType("f_123813_");
    public static final SimpleParticleType f_123759_ = new SimpleParticleType("f_123759_");
}
