package unnamed

/**
 * The two name-based keys of this app: one from its package name (a ".stage" build shares it)
 * and one from the client's name, the same on every install.
 */
data class DeviceIdentityKeys(
    @JvmField val packageKey: String,
    @JvmField val clientKey: String,
)
