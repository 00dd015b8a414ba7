package unnamed

import android.os.Bundle

/** One analytics service the app's events go to. */
interface EventTracker {
    /**
     * properties is null for an event with no parameters.
     */
    suspend fun trackEvent(event: String, properties: Bundle?)
}
