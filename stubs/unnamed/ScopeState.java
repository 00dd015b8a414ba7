package unnamed;

import java.util.HashMap;

/**
 * Stands in for the tag-script runtime's per-run state: named entries a callback may change; the
 * runner snapshots it with clone and puts the copy back to undo a callback.
 */
public final class ScopeState implements Cloneable {
    public HashMap<String, Object> entries = new HashMap<>();

    @Override
    public final ScopeState clone() {
        ScopeState copy = new ScopeState();
        copy.entries = new HashMap<>(entries);
        return copy;
    }
}
