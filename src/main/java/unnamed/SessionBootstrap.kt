package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The push session's start (ServiceComponent.d(), run by the startup job): the user's identity is
 * asserted to the push service, then the premium and safe-browsing tags follow their states for
 * as long as the app runs. A failure is kept in the returned Deferred for the startup job to log.
 */
object SessionBootstrap {
    @JvmStatic
    fun start(
        scope: CoroutineScope,
        tracker: FirstAppStartTracker,
        localStore: LocalStore,
        safeBrowsing: AccessibilityStateSync,
    ): Deferred<Unit> = scope.async {
        // Runs before either tag collector starts; if it throws, no collector is launched and the
        // Deferred holds the failure.
        tracker.trackFirstAppStart()
        // Both collectors are children of the async, so the Deferred completes only when both
        // flows end, and a failing collector fails it.
        launch {
            CoroutineContexts.create(localStore).collect { premium ->
                tracker.writeBooleanTag("premium", premium)
            }
        }
        launch {
            safeBrowsing.enabled.collect { enabled ->
                tracker.writeBooleanTag("safe_browsing", enabled)
            }
        }
    }
}
