package unnamed

/** The VPN profile the user stored: the protocol chosen, or null to follow the remote setting. */
data class ProfileState(@JvmField val protocol: VpnProtocol?)
