package unnamed

/**
 * Whether a server may be connected to now, from the user's preferences and the VPN session.
 */
class ConnectionChecker(
    @JvmField val preferences: Preferences,
    @JvmField val sessionStore: SessionStore,
) {
    companion object
}
