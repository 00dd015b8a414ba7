package unnamed

/**
 * A failure of the VPN's own requests (server, token, config), carried as a failure value.
 */
open class VpnException(message: String?) : Exception(message)
