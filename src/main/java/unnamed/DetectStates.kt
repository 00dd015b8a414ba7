package unnamed

/*
 * What the VPN detection found at start, as events for its screen.
 */

/** A session was already pending: it is carried on, and no status check runs. */
data class PendingDetectState(val pending: Any)

/** The status check found nothing to show. */
object InitialDetectState {
    /**
     * An object gets no data-class toString, so it names itself.
     */
    override fun toString(): String = "InitialDetectState"
}

/** The status check's first finding, shown with these settings. */
data class PrimaryDetectState(val settings: Any?)

/** The status check's second finding, shown with these settings. */
data class SecondaryDetectState(val settings: Any?)
