// Stand-in for Forge's RegistryObject: the entry a DeferredRegister made at registration.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    T value;

    @Override
    public T get() {
        return value;
    }
}
