// Stand-in for Forge 31's DeferredRegister (not Forge's code): entries made and named modid:name when
// their registry's Register event reaches the bus it was registered on.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<String, Supplier<? extends T>> suppliers = new LinkedHashMap<>();
    private final Map<String, RegistryObject<T>> objects = new LinkedHashMap<>();

    public DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        // A name given twice silently replaces its earlier supplier here, while Forge's
        // DeferredRegister throws on a duplicate name.
        suppliers.put(name, supplier);
        objects.put(name, (RegistryObject<T>) object);
        return object;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    public void addEntries(RegistryEvent.Register<?> event) {
        if (event.getGenericType() == registry.type) {
            suppliers.forEach((name, supplier) -> {
                T value = supplier.get();
                registry.register(new ResourceLocation(modid, name), value);
                objects.get(name).value = value;
            });
        }
    }
}
