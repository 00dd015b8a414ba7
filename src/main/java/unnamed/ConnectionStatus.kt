package unnamed

/**
 * The VPN's status as screens show it, made from the connection state: ConnectedStatus while the
 * tunnel is up, Other for every other state. ConnectionStatus(state) picks the case.
 */
sealed class ConnectionStatus {
    abstract val state: ConnectionState

    /** Any state but connected. */
    data class Other(override val state: ConnectionState) : ConnectionStatus()

    companion object {
        @JvmStatic
        operator fun invoke(state: ConnectionState): ConnectionStatus =
            if (state == ConnectionState.CONNECTED) ConnectedStatus else Other(state)
    }
}

/**
 * The tunnel is up.
 */
object ConnectedStatus : ConnectionStatus() {
    override val state: ConnectionState get() = ConnectionState.CONNECTED

    override fun toString(): String = "ConnectedStatus"
}
