// Stand-in for Forge 31's RegistryObject (not Forge's code): an entry that exists once its registry
// has taken it.
package net.minecraftforge.fml;

public class RegistryObject<T> {
    public T value;

    public T get() {
        if (value == null) throw new IllegalStateException("Registry Object not present");
        return value;
    }
}
