package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for a Phenotype flag with its cached value, as a flag update reaches it: whether it is
 * enabled, its cached value, when that expires and how often it was invalidated. REGISTRY holds
 * the flags by name (ListenerRegistry.byKey, RegistryEntry values).
 */
public final class CachedListener {
    public static final ListenerRegistry REGISTRY = new ListenerRegistry();

    public volatile boolean enabled;
    public volatile CacheEntry cacheEntry;
    public final Expiry expiry;
    public final Counters counters = new Counters();

    public CachedListener(boolean enabled, long ttlMillis) {
        this.enabled = enabled;
        this.expiry = new Expiry(ttlMillis);
    }

    /** When the cached value is too old to use. */
    public static final class Expiry {
        public final long ttlMillis;
        public volatile long loadedAt = System.currentTimeMillis();

        public Expiry(long ttlMillis) {
            this.ttlMillis = ttlMillis;
        }

        public boolean isExpired() {
            return System.currentTimeMillis() - loadedAt > ttlMillis;
        }
    }

    /** How often the cached value was dropped. */
    public static final class Counters {
        public final Object invalidations = new AtomicInteger();
    }
}
