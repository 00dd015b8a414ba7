package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What the rest of the app reads of the VPN controller's session: the provider the running
 * session uses (null while none runs), the protocol a connect would use now, and whether a
 * start was requested and waits for the VPN permission.
 */
interface SessionStore {
    fun getSession(): ProviderResult?

    fun getEffectiveProtocolFlow(): StateFlow<VpnProtocol>

    fun getVpnPermissionFlow(): StateFlow<Boolean>
}
