package unnamed

/**
 * A server's second entry point that is not in service yet: its id and host. Servers that have
 * one make up the secondary location view.
 */
data class PendingEndpoint(val id: String, val host: String)
