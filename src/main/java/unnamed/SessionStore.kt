package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * What the rest of the app reads of the VPN controller's session: the provider the running
 * session uses (null while none runs), the protocol a connect would use now, and whether a
 * start was requested and waits for the VPN permission.
 */
interface SessionStore {
    /**
     * Null while no session runs; getSettings returns the same value.
     */
    fun getSession(): ProviderResult?

    fun getEffectiveProtocolFlow(): StateFlow<VpnProtocol>

    /**
     * True from a start request until the VPN permission is answered; getTokens wraps this same
     * flow.
     */
    fun getVpnPermissionFlow(): StateFlow<Boolean>

    /** The tunnel kind of the protocol a connect would use now. */
    fun kind(): VpnType

    /** True while the running session is in streaming mode (its servers are the active ones). */
    fun isActive(): Boolean

    /** The connect round and failover attempt running now. */
    fun currentAttempt(): ConnectionAttempt

    /** The running session's settings: its provider, as [getSession] gives it. */
    fun getSettings(): SessionSettings?

    /** The protocol a connect would use now, as [getEffectiveProtocolFlow] gives it. */
    fun getRemoteConfig(): ReadOnlyFlow<VpnProtocol>

    /** Whether a start was requested and waits for the VPN permission, as [getVpnPermissionFlow] gives it. */
    fun getTokens(): PermissionFlow
}

/** What a tunnel session runs with; its provider ([ProviderResult]) is one. */
interface SessionSettings

/** Whether a VPN start was requested and waits for the VPN permission, read-only. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class PermissionFlow(flow: StateFlow<Boolean>) : StateFlow<Boolean> by flow
