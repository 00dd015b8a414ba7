/*
 * Delivers a protobuf payload to a listener pair. notifyListener parses the stored bytes, and a
 * parse failure ends the call with no effect. For every entry in the pair's first list, it looks
 * up each message key in the shared listener registry, clears stale cache entries of enabled
 * listeners, and notes any disabled listener. When a disabled listener is found, zza() is called
 * on the pair's second object at most once per call.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.measurement.zzagl;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProtoNotifier implements ListenerHolder.Notifier {
    public final byte[] payload;

    /**
     * The factory argument is not kept, and the payload array reference is stored as given, so
     * later changes to that array change what gets parsed.
     */
    public ProtoNotifier(ListenerHolderFactory listenerHolderFactory, byte[] payload) {
        this.payload = payload;
    }

    @Override
    public final void notifyListener(Object listener) {
        ArgumentPair argumentPair = (ArgumentPair) listener;
        ProtoMessage3 message;
        try {
            byte[] bytes = this.payload;
            ExtensionRegistry registryInstance = ExtensionRegistry.instance;
            int flags = MemoryFlags.NO_FLAGS;
            message = ProtoMessage3.parseFrom(bytes, ExtensionRegistry.defaultRegistry);
        } catch (zzagl unused) {
            return;
        }
        boolean notified = false;
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) argumentPair.first.entries) {
            Collection keys = message.getKeys();
            ListenerRegistry registry = CachedListener.REGISTRY;
            boolean needsRefresh = false;
            if (keys != null && !keys.isEmpty()) {
                for (String key : (Collection<String>) keys) {
                    RegistryEntry registryEntry = (RegistryEntry) ((ConcurrentHashMap) registry.byKey).get(key);
                    if (registryEntry != null) {
                        CachedListener cachedListener = registryEntry.listener;
                        boolean disabled;
                        if (!cachedListener.enabled) {
                            disabled = true;
                        } else {
                            // Drop a cached entry that is invalidated, in state 3 or expired
                            CacheEntry cacheEntry = cachedListener.cacheEntry;
                            if (cacheEntry != null && (cacheEntry.invalidated || ((CacheStatus) cacheEntry.status).code == 3 || cachedListener.expiry.isExpired())) {
                                // The same test is repeated under the listener's lock, so a thread
                                // that lost the race finds the entry already null and neither
                                // clears it nor raises the invalidation counter a second time.
                                synchronized (cachedListener) {
                                    CacheEntry current = cachedListener.cacheEntry;
                                    if (current != null && (current.invalidated || ((CacheStatus) current.status).code == 3 || cachedListener.expiry.isExpired())) {
                                        cachedListener.cacheEntry = null;
                                        ((AtomicInteger) cachedListener.counters.invalidations).incrementAndGet();
                                    }
                                }
                            }
                            disabled = false;
                        }
                        // Only a disabled listener sets the flag. Keys absent from the registry
                        // and enabled listeners leave it unchanged, and null or empty keys skip
                        // the check.
                        needsRefresh |= disabled;
                    }
                }
            }
            if (needsRefresh && !notified) {
                argumentPair.second.zza();
                notified = true;
            }
        }
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
