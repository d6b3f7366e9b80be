// Stand-in for Minecraft's EntityType: an entity type's registered id and how to make one.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ =
            new EntityType<>(new ResourceLocation("minecraft", "lightning_bolt"), LightningBolt::new);

    private final ResourceLocation id;
    private final BiFunction<EntityType<T>, Level, T> factory;

    /**
     * Registers itself on construction; Minecraft's EntityType is registered separately.
     */
    @SuppressWarnings("unchecked")
    public EntityType(ResourceLocation id, BiFunction<EntityType<T>, Level, T> factory) {
        this.id = id;
        this.factory = factory;
        ((MappedRegistry<EntityType<?>>) Registries.f_256939_.registry).register(id, this);
    }

    public T m_20615_(Level level) {
        return factory.apply(this, level);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
