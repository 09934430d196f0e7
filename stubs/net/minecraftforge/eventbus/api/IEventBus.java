// Stand-in for Forge 31's IEventBus (not Forge's code).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** Calls each handler whose parameter type the event is an instance of. */
    void post(Event event);
}
