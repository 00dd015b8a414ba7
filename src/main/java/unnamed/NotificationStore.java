package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the launch source of a screen step that is waiting to be shown (set when the settings
 * step is chosen), for the screen that shows it.
 */
public final class NotificationStore {

    /**
     * Holds null until a source is set.
     */
    public final AtomicReference<Object> pendingSource = new AtomicReference<>();

    public NotificationStore() {
    }
}
