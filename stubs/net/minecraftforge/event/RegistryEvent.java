// Stand-in for Forge 31's RegistryEvent (not Forge's code).
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.GenericEvent;

public class RegistryEvent<T> extends GenericEvent<T> {
    public RegistryEvent(Class<T> type) {
        super(type);
    }

    /** Posted on the mod bus when the registry of type T takes its entries. */
    public static class Register<T> extends RegistryEvent<T> {
        public Register(Class<T> type) {
            super(type);
        }
    }
}
