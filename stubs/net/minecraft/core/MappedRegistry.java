// Stand-in for Minecraft's MappedRegistry: the ids and values of one registry.
package net.minecraft.core;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class MappedRegistry<T> implements Registry<T>, IForgeRegistry<T> {
    private final BiMap<ResourceLocation, T> entries = HashBiMap.create();

    /**
     * Takes a plain id and has no frozen-registry check, unlike Minecraft's register.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        entries.put(id, value);
        return value;
    }

    @Override
    public ResourceLocation m_7981_(T value) {
        return entries.inverse().get(value);
    }

    @Override
    public T getValue(ResourceLocation key) {
        return entries.get(key);
    }
}
