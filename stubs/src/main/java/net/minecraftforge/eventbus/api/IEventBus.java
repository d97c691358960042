// Stand-in for Forge 36, not Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

// Calls each listener, and each static @SubscribeEvent method whose parameter takes the event.
public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    /**
     * Gets every event, while Forge sends a listener only events of its consumer's type.
     */
    public void addListener(Consumer<Object> listener) {
        listeners.add(listener);
    }

    public void register(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                Class<?> eventType = method.getParameterTypes()[0];
                addListener(event -> {
                    if (eventType.isInstance(event)) {
                        try {
                            method.invoke(null, event);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns nothing, where Forge returns whether the event was cancelled.
     */
    public void post(Object event) {
        for (Consumer<Object> listener : new ArrayList<>(listeners)) {
            listener.accept(event);
        }
    }
}
