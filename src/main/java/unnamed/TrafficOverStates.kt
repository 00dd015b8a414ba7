package unnamed

/** The usage limits the status repository checks. */
enum class LimitKind {
    TRAFFIC_OVER,
}

/*
 * How the "traffic over" notice shows, by the limit check's answer.
 */

object TrafficOverHidden {
    /**
     * Each state is a single object, so checks compare by identity.
     */
    override fun toString(): String = "TrafficOverHidden"
}

object TrafficOverShown {
    override fun toString(): String = "TrafficOverShown"
}

object TrafficOverBlocked {
    override fun toString(): String = "TrafficOverBlocked"
}
