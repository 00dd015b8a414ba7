/*
 * Caches feature items by name, fetched from storage and reused for one hour. getFeature calls
 * refreshFeatures, which checks staleness without locking and again under a mutex, so concurrent
 * callers share one fetch on the IO dispatcher. If the refresh throws, lookups still use the
 * previous map, or return null if none was loaded.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class FeatureCache(
    private val storage: RetrofitFactory,
    private val remoteSource: ServerRegistry
) {
    @Volatile
    private var cachedFeatures: Map<String, FeatureItem>? = null
    @Volatile
    private var lastFetchMillis: Long = 0
    private val mutex = Mutex()

    // Reloads the feature list when it is missing or older than one hour
    suspend fun refreshFeatures() {
        if (cachedFeatures != null && System.currentTimeMillis() - lastFetchMillis < 3600000L) {
            return
        }

        mutex.withLock {
            // Rechecked under the lock because another caller may have refreshed the map while
            // this one waited.
            if (cachedFeatures == null || System.currentTimeMillis() - lastFetchMillis >= 3600000L) {
                val result =
                    withContext(Dispatchers.IO) {
                        storage.fetchFeatures()
                    }
                cachedFeatures = parseFeatures(result.features)
                // The timestamp is set only after parsing succeeds, so a failed fetch or parse
                // leaves the old map and time in place.
                lastFetchMillis = System.currentTimeMillis()
            }
        }
    }

    suspend fun getFeature(name: String): FeatureItem? {
        return try {
            refreshFeatures()
            cachedFeatures?.get(name)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not logged and swallowed like other failures.
            throw e
        } catch (e: Exception) {
            AppLog.instance.error(e, "requestFeature(" + name + ") failed")
            cachedFeatures?.get(name)
        }
    }

    companion object {
        fun parseFeatures(list: List<FeatureEntry>): Map<String, FeatureItem> {
            val features = TagMap<String, FeatureItem>()
            for (entry in list) {
                val name = (entry["name"] as? PrimitiveValue)?.let { value -> if (value !is StringNameValue) value.content() else null }
                if (name != null) {
                    features.put(name, FeatureItem(entry, name))
                } else {
                    AppLog.instance.warn("Skipping feature without valid name: " + entry)
                }
            }
            return features.build()
        }
    }
}
