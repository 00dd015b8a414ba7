package unnamed;

import android.content.Context;

/**
 * The application context as the speed-test scheduler reaches it lazily (binding 62), to get the
 * work manager when it queues a speed test.
 */
public final class StatusStore {
    /**
     * Held for this object's lifetime, as given.
     */
    public final Context context;

    public StatusStore(Context context) {
        this.context = context;
    }
}
