// Stand-in for Forge 31's EventBus (not Forge's code): handlers found by @SubscribeEvent and called in
// the order they were registered.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(isClass ? null : target, method));
            }
        }
    }

    /**
     * Forge's post returns whether the event was cancelled; this one returns nothing and has no
     * cancellation, so every matching handler always runs.
     */
    @Override
    public void post(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            if (listener.accepts(event)) {
                try {
                    listener.method.invoke(listener.target, event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static class Listener {
        final Object target;
        final Method method;
        /** For a generic event declared with a type argument, that type; else null. */
        final Class<?> genericType;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
            Type param = method.getGenericParameterTypes()[0];
            Type arg = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
            if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
            this.genericType = arg instanceof Class ? (Class<?>) arg : null;
        }

        boolean accepts(Event event) {
            return method.getParameterTypes()[0].isInstance(event)
                    && (genericType == null || ((GenericEvent<?>) event).getGenericType() == genericType);
        }
    }
}
