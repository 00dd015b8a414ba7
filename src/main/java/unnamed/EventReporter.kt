package unnamed

/** Sends a named analytics event (the analytics reporter's event entry). */
interface EventReporter {
    fun reportEvent(eventName: String)

    companion object {
        /** The default-argument form: an event with no extra parameters. */
        @JvmStatic
        fun logEvent(reporter: EventReporter, eventName: String, params: Any?, defaults: Int) {
            // params and defaults are ignored; only the event name is sent.
            reporter.reportEvent(eventName)
        }
    }
}
