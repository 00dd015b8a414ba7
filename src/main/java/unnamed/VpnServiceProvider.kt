package unnamed

/**
 * One tunnel implementation's service (WireGuard, or OpenVPN where built in): connects to a
 * selection (the chosen location; null reconnects to the current one) for a session counter, and
 * stops its service.
 */
interface VpnServiceProvider {
    val type: VpnType

    suspend fun connect(selection: Any?, sessionCounter: Long)

    /**
     * A plain function, unlike connect, so it can be called outside a coroutine.
     */
    fun stopService()
}
