package unnamed

/**
 * One server (entry point) of a location: its name and address, how many servers stand behind
 * it, whether it is active and enabled, its primary endpoint, the endpoint it is moving to (if
 * any) and an optional label.
 */
data class ServerEntry(
    val name: String,
    val address: String,
    val count: Int,
    val active: Boolean,
    val enabled: Boolean,
    val primary: ServerEndpoint,
    val pending: PendingEndpoint?,
    val label: String?,
)
