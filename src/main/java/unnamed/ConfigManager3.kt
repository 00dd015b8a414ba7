package unnamed

/** What the speed test and the VPN jobs read of the connection's configuration. */
object ConfigManager3 {
    /** The provider the running session uses (WireGuard or OpenVPN); null while none runs. */
    @JvmStatic
    fun currentProfile(controller: SessionStore): ProviderResult? = controller.getSession()
}
