package unnamed

/** The location code the user's visits are counted under. */
typealias UserKey = String

/**
 * How often the user connected to one location, and when last (epoch ms); the fallback location
 * is picked by these.
 */
data class VisitEntry(val count: Int, val lastVisitMs: Long)
