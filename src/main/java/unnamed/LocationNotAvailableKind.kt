package unnamed

/**
 * The kind of a failed server lookup where the location has no server left to hand out.
 */
data class LocationNotAvailableKind(val locationCode: String)
