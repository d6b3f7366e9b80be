// Stand-in for Minecraft's ResourceKey, used here only as the key of a registry, which it holds.
package net.minecraft.resources;

public class ResourceKey<T> {
    public final T registry;

    public ResourceKey(T registry) {
        this.registry = registry;
    }
}
