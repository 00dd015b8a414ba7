package unnamed

/**
 * One location of the server list: its code (the group key), its display name and the servers
 * (entry points) that serve it, in the order the backend sent them.
 */
data class LocationGroup(
    val code: String,
    val name: String,
    val servers: List<ServerEntry>,
)
