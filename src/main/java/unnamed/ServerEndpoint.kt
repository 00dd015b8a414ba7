package unnamed

/**
 * Where a server's primary entry point is reached: its id, host and port.
 */
data class ServerEndpoint(val id: String, val host: String, val port: Int)
