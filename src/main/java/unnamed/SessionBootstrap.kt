package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The push session's start (ServiceComponent.d(), run by the startup job): the user's identity is
 * asserted to the push service, then the premium and safe-browsing tags follow their states for
 * as long as the app runs.
 */
object SessionBootstrap {
    @JvmStatic
    fun start(
        scope: CoroutineScope,
        tracker: FirstAppStartTracker,
        localStore: LocalStore,
        safeBrowsing: AccessibilityStateSync,
    ): Job = scope.launch {
        tracker.trackFirstAppStart()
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
