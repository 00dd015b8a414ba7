package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The user's session as the home screen reads it: a flow of the session's state (the user's VPN
 * access: premium or free, and the free limits) and its state now, which the home screen shows
 * before the flow's first value.
 */
interface UserSession {
    val vpnFlow: Flow<*>

    /**
     * This does not suspend, so the screen can read it synchronously before vpnFlow's first value.
     */
    fun snapshot(): Any?
}
