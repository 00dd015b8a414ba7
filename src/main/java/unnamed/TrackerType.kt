package unnamed

import android.content.Context

/**
 * The analytics services the app reports to; each makes its tracker and says which events it
 * takes ([symbol] is how the event log lists it).
 */
enum class TrackerType(@JvmField val symbol: String) {
    MIXPANEL("mp") {
        override fun create(context: Context, appConfig: AppConfig, userIdProvider: NetworkStateMonitor): EventTracker =
            MixpanelEventTracker(context, appConfig, userIdProvider)
    },
    /**
     * Only Mixpanel uses the config and the user id provider; Firebase needs just the context.
     */
    FIREBASE("fb") {
        override fun create(context: Context, appConfig: AppConfig, userIdProvider: NetworkStateMonitor): EventTracker =
            FirebaseEventTracker(context)
    };

    /**
     * Every constant overrides create, so a new service must supply its own tracker factory.
     */
    abstract fun create(context: Context, appConfig: AppConfig, userIdProvider: NetworkStateMonitor): EventTracker

    /** Every service takes every event. */
    fun accepts(eventName: String): Boolean = true
}
