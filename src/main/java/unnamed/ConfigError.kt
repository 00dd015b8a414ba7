package unnamed

/**
 * Why a VPN config could not be had for a location: the server turned the registration down,
 * the location has no server left, or the request itself failed.
 */
sealed interface ConfigError

/** The server [serverName] rejected the registration; the connect fails over to another one. */
data class ServerRejected(val serverName: String, val message: String) : ConfigError

/** The location has nothing to hand out any more. */
object LocationUnavailable : ConfigError {
    override fun toString(): String = "LocationUnavailable"
}

/** The config request failed (offline, timeout, unreadable answer). */
data class RequestFailed(val message: String) : ConfigError

/** The config fetcher's name for [ServerRejected]. */
typealias ServerConfigError = ServerRejected

/** The config fetcher's name for [RequestFailed]. */
typealias GenericConfigError = RequestFailed
