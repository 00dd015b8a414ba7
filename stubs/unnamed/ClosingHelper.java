package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for Hilt's RetainedLifecycleImpl (the view model's and the retained scope's
 * lifecycle): listeners added while it lives are told once, when clear runs as the owner is
 * cleared; a listener added afterwards is an error.
 */
public final class ClosingHelper {
    private final Set<Runnable> listeners = new LinkedHashSet<>();
    private boolean cleared;

    public void addOnClearedListener(Runnable listener) {
        if (cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
        }
        listeners.add(listener);
    }

    /** Runs the listeners once; later calls do nothing. */
    public void clear() {
        if (cleared) {
            return;
        }
        cleared = true;
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
