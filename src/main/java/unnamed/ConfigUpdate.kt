package unnamed

/**
 * A VPN config the tunnel was given: the VPN type it is for, its name and its text.
 */
data class ConfigUpdate(val type: VpnType, val name: String, val content: String)
