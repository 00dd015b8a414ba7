package unnamed;

import android.os.Bundle;

/**
 * Stands in for androidx.savedstate's SavedStateRegistryImpl: the state restored from the last
 * instance (null when none) and the registered components by key (String to Bundler), guarded by
 * lock.
 */
public class SavedStateOwner {
    public final Object lock = new Object();
    public final LruCache savedComponents = new LruCache();
    public Bundle restoredState;
}
