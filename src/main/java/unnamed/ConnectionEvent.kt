package unnamed

/**
 * What happened to the VPN connection while the in-app browser was open, as the browser reports it.
 */
enum class ConnectionEvent {
    /** The VPN connection dropped. */
    VPN_DROP,
}
