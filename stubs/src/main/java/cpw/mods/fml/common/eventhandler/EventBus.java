// Stand-in for FML's EventBus: calls @SubscribeEvent methods by event type and priority.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
    private static final List<EventBus> buses = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private record Listener(EventPriority priority, Object target, Method method) {}
    public EventBus() { buses.add(this); }
    // host side (Loader.reset)
    public static void clearAll() { buses.forEach(b -> b.listeners.clear()); }
    /**
     * A second registration doubles handlers; FML ignores repeats.
     */
    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(new Listener(m.getAnnotation(SubscribeEvent.class).priority(), target, m));
        }
        listeners.sort(Comparator.comparing(Listener::priority));
    }
    public boolean post(Event event) {
        for (Listener l : List.copyOf(listeners)) {
            // Once canceled, no later handler runs; FML still calls those with receiveCanceled.
            if (!event.isCanceled() && l.method.getParameterTypes()[0].isInstance(event)) invoke(l.method, l.target, event);
        }
        return event.isCanceled();
    }
    // host side
    public static void invoke(Method m, Object target, Object... args) {
        try {
            m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
