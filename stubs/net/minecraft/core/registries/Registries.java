// Stand-in for Minecraft's Registries: the keys of the registries the mod uses.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = new ResourceKey<>(new MappedRegistry<>());
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = new ResourceKey<>(new MappedRegistry<>());
}
