package unnamed

/**
 * Reads of the VPN connection the browser and the speed test decide on: whether pages are held
 * back (the browser only loads through a connected VPN), and the VPN session a test ran in.
 */
object ConfigManager3 {
    /** Whether the browser's pages are blocked in this connection state: so while the VPN is not connected. */
    @JvmStatic
    fun isEnabled(state: ConnectionState): Boolean = state != ConnectionState.CONNECTED

    /** The VPN session running now, null when none is. */
    @JvmStatic
    fun currentProfile(repository: VpnController): Any? = repository.getSession()
}
