package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for the per-callback map of Compose's SnapshotStateObserver (ObservedScopeMap) as this
 * version names it: which scopes read which state objects, the scopes invalidated by changes not
 * yet notified (set), and the callback they are handed to (action).
 */
public final class ListenerEntry {
    public final ItemCallback action;
    public final SlotSet set = new SlotSet();
    private final HashMap<Object, Set<Object>> readers = new HashMap<>();

    public ListenerEntry(ItemCallback action) {
        this.action = action;
    }

    /** Records that scope read the state object value. */
    public void recordRead(Object scope, Object value) {
        readers.computeIfAbsent(value, key -> new LinkedHashSet<>()).add(scope);
    }

    /** Invalidates every scope that read one of the changed objects; true when any was. */
    public boolean recordInvalidation(Set<?> changed) {
        boolean any = false;
        for (Object value : changed) {
            Set<Object> scopes = readers.get(value);
            if (scopes != null) {
                for (Object scope : scopes) {
                    set.add(scope);
                    any = true;
                }
            }
        }
        return any;
    }
}
