package unnamed

import kotlinx.coroutines.flow.Flow

/** The user's consent the start check asks for: whether the terms (EULA) were accepted. */
interface ConfigKeys {
    suspend fun isAccepted(): Boolean

    /** The VPN protocol the user picked (a [VpnProtocol]), as the home screen reads it. */
    val keysFlow: Flow<Any?>

    /** Stores the VPN protocol the user picked on the home screen. */
    suspend fun selectVpnProtocol(protocol: VpnProtocol)
}
