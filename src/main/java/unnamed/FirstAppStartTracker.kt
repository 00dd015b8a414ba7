/*
 * Keeps a OneSignal user's tags in step with app state: the first app start date, the notification
 * permission, paywall views and boolean flags. Most tag writes run while holding the shared mutex,
 * and the user handle is fetched with LoginService.await() inside that lock. The first_app_start
 * date is saved to AppSettingsStore before it is tagged, and trackFirstAppStart later reads the
 * saved value to tag it again. ensureFirstAppStartRecorded, backfillFirstAppStart and
 * writePaywallSeen log ordinary exceptions but rethrow CancellationException.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Mirrors `first_app_start`, `notification_permission` and the paywall tags to the OneSignal
 * user. The tag writes are serialised behind a single mutex.
 */
class FirstAppStartTracker(
    context: Context,
    val userFetcher: NetworkStateMonitor,
    val firstAppStartSource: AppSettingsStore,
    val scope: CoroutineScope,
) {

    val dateProvider = DateProvider()
    val startTimeProvider = StartTimeProvider(context)
    /**
     * Kotlin's Mutex is not reentrant. Helpers called while the lock is held (writeFirstAppStart,
     * reassertFirstAppStart, applyNotificationPermission) must not take it again, or the coroutine
     * waits on itself forever.
     */
    val lock = Mutex()

    /** Records `first_app_start` from [dateProvider] under the lock. */
    suspend fun ensureFirstAppStartRecorded() {
        val tag = "first_app_start not recorded"
        try {
            lock.withLock {
                // This overwrites any stored date every time; compare backfillFirstAppStart, which
                // writes only when nothing is stored.
                writeFirstAppStart(dateProvider.get())
            }
        } catch (e: CancellationException) {
            // CancellationException is a subclass of Exception, so without this rethrow the catch
            // below would swallow cancellation.
            throw e
        } catch (e: Exception) {
            AppLog.error(e, "OneSignal failed - $tag")
        }
    }

    /** Writes `first_app_start` from [startTimeProvider] when no value is stored yet. */
    suspend fun backfillFirstAppStart() {
        val tag = "first_app_start not backfilled"
        try {
            // The stored value is read before the lock is taken. firstOrNull gives null for an
            // empty flow as well as for a null first value.
            val value = firstAppStartSource.firstAppStart.firstOrNull()
            if (value == null) {
                lock.withLock {
                    writeFirstAppStart(startTimeProvider.get())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error(e, "OneSignal failed - $tag")
        }
    }

    /** Reads the notification permission on the dispatcher supplied by [DispatcherManager]. */
    suspend fun awaitNotificationPermission(): Boolean =
        withContext(DispatcherManager.getDispatchers().getIoDispatcher().getDispatcher()) {
            // The result of withContext is unwrapped with .value back on the caller's dispatcher.
            LoginService.get().await()
        }.value

    /** Hands the external id to [LoginService], re-mirrors the stored `first_app_start`, and syncs `notification_permission`. */
    suspend fun trackFirstAppStart() {
        lock.withLock {
            val user = LoginService.await()
            val externalId = userFetcher.fetchExternalId()
            AppLog.debug("start: $externalId")
            // reassertFirstAppStart and applyNotificationPermission run after this call, on the
            // handle fetched at the top of the block. None of these calls is caught, so failures
            // reach the caller.
            LoginService.set(externalId)
            reassertFirstAppStart(user)
            applyNotificationPermission(user)
            AppLog.debug("complete: ${describeUser(user)}")
        }
    }

    /** Re-mirrors the stored `first_app_start` to the user's tags. */
    suspend fun reassertFirstAppStart(user: UserHandle) {
        // If nothing is stored, no tag is written and nothing is logged.
        firstAppStartSource.firstAppStart.firstOrNull()
            ?.let { date ->
                AppLog.debug("re-asserting first_app_start=$date")
                user.setTag("first_app_start", date)
            }
    }

    /**
     * The date is saved locally first. If await or setTag then throws, the stored value stays and
     * the tag is missing. This method takes no lock; every caller here already holds it.
     */
    suspend fun writeFirstAppStart(date: String) {
        AppLog.debug("first_app_start=$date")
        firstAppStartSource.setFirstAppStart(date)
        val user = LoginService.await()
        user.setTag("first_app_start", date)
    }

    /** Writes the paywall-seen date and count tags. */
    suspend fun writePaywallSeen(paywallSeenCount: Int) {
        val tag = "paywall tags not written"
        try {
            lock.withLock {
                val user = LoginService.await()
                // Both tags go in one call. A count of 3 is sent as the string "3".
                user.setTags(
                    mapOf(
                        "last_paywall_seen_date" to dateProvider.get(),
                        "paywall_seen_count" to paywallSeenCount.toString(),
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error(e, "OneSignal failed - $tag")
        }
    }

    /** Single-tag setter for a boolean value, logged with the user's external id. */
    suspend fun writeBooleanTag(key: String, value: Boolean) {
        lock.withLock {
            val user = LoginService.await()
            // If the handle is not a UserHandleImpl, this cast throws ClassCastException, and
            // nothing here catches it. true is tagged as "true".
            val cached = user as UserHandleImpl
            AppLog.debug("${(cached.identityModelStore.model as IdentityModel).externalId.orEmpty()}: $key=$value")
            user.setTag(key, value.toString())
        }
    }

    suspend fun refreshNotificationPermission() {
        lock.withLock {
            val user = LoginService.await()
            applyNotificationPermission(user)
        }
    }

    /**
     * Writes `notification_permission` from [awaitNotificationPermission]. When the permission is
     * granted, a push subscription that has a token but is not opted in gets opted back in.
     */
    suspend fun applyNotificationPermission(user: UserHandle) {
        val granted = awaitNotificationPermission()
        val value = if (granted) "granted" else "denied"
        val cached = user as UserHandleImpl
        // The permission tag is written whether or not it was granted.
        cached.setTag("notification_permission", value)
        if (!granted) return
        val push = cached.subscriptionManager.pushSubscriptionSource() as DeviceProfileDataStoreSource
        // The subscription counts as opted in only if all three checks pass. For example,
        // optedIn=true with remoteDisabledReason=5 is treated as not opted in.
        val optedIn = push.model.optedIn &&
            push.model.status != PushSubscriptionStatus.NO_PERMISSION &&
            push.model.remoteDisabledReason == 0
        val hasToken = push.model.address.isNotEmpty()
        AppLog.debug("optedIn=$optedIn; hasToken=$hasToken")
        if (!optedIn && hasToken) {
            AppLog.debug("re-opting the push subscription in")
            // If a token exists, the re-opt path clears a nonzero disable reason and then sets
            // optedIn.
            push.model.pendingOptIn = true
            if (push.model.remoteDisabledReason != 0) push.model.setIntProperty("remoteDisabledReason", 0)
            push.model.setBooleanProperty("optedIn", true)
            return
        }
        // This is reached only if the permission was granted and the re-opt branch was skipped; it
        // warns only when the token is empty.
        if (!hasToken) AppLog.warn("permission granted but no push token: not reachable yet")
    }

    /** Logs the event and forwards it asynchronously on [scope]. */
    fun logEvent(name: String, params: Map<String, Any?>?) {
        AppLog.debug("$name: $params")
        // This returns before trackEvent runs. Failures are logged inside the launched coroutine
        // and never reach the caller.
        scope.launch {
            try {
                ColorKeyDecorator.trackEvent(params, name)
            } catch (e: Exception) {
                AppLog.error(e, "failed to log $name")
            }
        }
    }

    companion object {
        /**
         * Builds a one-line summary for debug logs; the casts throw if the user is not a
         * UserHandleImpl.
         */
        fun describeUser(user: UserHandle): String {
            val cached = user as UserHandleImpl
            val push = cached.subscriptionManager.pushSubscriptionSource() as DeviceProfileDataStoreSource
            val externalId = (cached.identityModelStore.model as IdentityModel).externalId.orEmpty()
            val rawOnesignalId = (cached.identityModelStore.model as IdentityModel).onesignalId
            // Local placeholder ids are not shown.
            val onesignalId = if (!LocalIdCheck.isLocal(rawOnesignalId)) rawOnesignalId else ""
            // An empty subscription id is shown as "-", while an empty external id shows as
            // nothing.
            val subscriptionId = push.id.ifEmpty { "-" }
            val hasToken = push.model.address.isNotEmpty()
            return "externalId=$externalId; onesignalId=$onesignalId; " +
                "subscriptionId=$subscriptionId; hasToken=$hasToken"
        }
    }
}
