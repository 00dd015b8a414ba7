package unnamed

/** Where the VPN usage total is handed on to the server settings. */
interface ServerSettings {
    /**
     * A suspend call, so callers wait until the total has been handed on.
     */
    suspend fun setVpnServer(total: Long)
}
