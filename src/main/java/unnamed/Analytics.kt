package unnamed

/**
 * The app's analytics as the view models and the DI graph hold it: the reporter the component
 * binds once (AnalyticsReporter, the binding the graph reads as appConfig) and every screen's
 * events go through.
 */
interface Analytics : EventReporter {
    /** An event whose parameters the block writes into its bundle (none by default). */
    fun logEvent(name: String, params: android.os.Bundle.() -> Unit = {})

    /** A tap on a help link of the paywall, with the topic it opens. */
    fun trackHelpClick(topic: HelpTopic) {
        // The topic is sent as its analyticsName.
        logEvent("paywall_help_click") { putString("topic", topic.analyticsName) }
    }

    companion object {
        /**
         * logEvent with its parameters as a screen passes them: a block that fills the event's
         * bundle (a Function1 over the Bundle), or none; defaults is the call's default-argument mask.
         */
        @JvmStatic
        fun logEvent(analytics: Analytics, name: String, params: Any?, defaults: Int) {
            @Suppress("UNCHECKED_CAST")
            val block = params as? Function1<android.os.Bundle, Any?>
            analytics.logEvent(name) { block?.invoke(this) }
        }
    }
}
