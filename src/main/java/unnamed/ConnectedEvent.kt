package unnamed

/**
 * Reported once per user start when the tunnel comes up: the location connected to and the
 * report value of its scope.
 */
data class ConnectedEvent(val location: String, val scope: String)
