package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for navigationevent's NavigationEventDispatcher: the handlers of back navigation, the
 * last added first; a handler belongs to one dispatcher at a time.
 */
public class NavigationDispatcher {
    private static final Map<Object, NavigationDispatcher> OWNERS = new IdentityHashMap<>();

    public final List<Object> handlers = new ArrayList<>();

    public static void addHandler(NavigationDispatcher dispatcher, Object handler) {
        synchronized (OWNERS) {
            NavigationDispatcher previous = OWNERS.get(handler);
            if (previous != null) previous.handlers.remove(handler);
            dispatcher.handlers.add(0, handler);
            OWNERS.put(handler, dispatcher);
        }
    }

    public static void removeHandler(Object handler) {
        synchronized (OWNERS) {
            NavigationDispatcher owner = OWNERS.remove(handler);
            if (owner != null) owner.handlers.remove(handler);
        }
    }
}
