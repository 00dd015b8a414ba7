package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for an owner of event handlers kept by key, one per composable that registered it. */
public final class ActionOwnerHolder {
    public final Map<Object, EventHolder> handlers = new LinkedHashMap<>();

    public synchronized void register(Object key, EventHolder holder) {
        handlers.put(key, holder);
    }

    /** Removes the key's handler, if it is still the one given. */
    public synchronized void unregister(Object key, EventHolder holder) {
        if (handlers.get(key) == holder) {
            handlers.remove(key);
        }
    }
}
