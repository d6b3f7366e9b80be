// Stand-in for Minecraft's DustParticleOptions: coloured dust.
package net.minecraft.core.particles;

import java.util.Locale;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
    private final Vector3f colour;
    private final float scale;

    public DustParticleOptions(Vector3f colour, float scale) {
        this.colour = colour;
        this.scale = scale;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "dust %.2f %.2f %.2f %.1f", colour.x, colour.y, colour.z, scale);
    }
}
