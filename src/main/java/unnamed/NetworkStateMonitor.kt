package unnamed

import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The install's analytics user id: made once (a random UUID), kept in the settings, and the same
 * id is the analytics distinct id and the push service's external id.
 */
class NetworkStateMonitor(private val settings: AppSettingsStore) {
    private val lock = Mutex()

    @Volatile
    private var cached: String? = null

    suspend fun fetchUserId(): String {
        // Once the id is known, it is returned without the lock; cached is volatile, so a value
        // written by another coroutine is seen.
        cached?.let { return it }
        return lock.withLock {
            // Checked again under the lock, so two first callers never both make and store a new
            // id.
            cached ?: (settings.getUserId() ?: UUID.randomUUID().toString().also {
                AppLog.info("new analytics user id")
                settings.setUserId(it)
            }).also { cached = it }
        }
    }

    suspend fun fetchDistinctId(): String = fetchUserId()

    suspend fun fetchExternalId(): String = fetchUserId()
}
