package unnamed

import android.content.Context
import android.content.Intent
import app.vpn.wireguard.WireGuardVpnService

/**
 * The WireGuard tunnel's service provider, under the name the DI graph builds it by: a connect
 * starts the WireGuard VpnService for the selection and session counter, a stop stops it.
 */
class DnsStore(context: Context) : VpnServiceProvider {
    /**
     * The application context is kept rather than the caller's, so the provider can outlive any
     * activity it was made from. A context with no application context is used as it is.
     */
    private val appContext: Context = context.applicationContext ?: context

    override val type: VpnType
        get() = VpnType.WIREGUARD

    override suspend fun connect(selection: Any?, sessionCounter: Long) {
        AppLog.debug("connect: selection=$selection, session=$sessionCounter")
        val intent = Intent(appContext, WireGuardVpnService::class.java)
            .setAction(ACTION_CONNECT)
            .putExtra(EXTRA_SESSION_COUNTER, sessionCounter)
        // A null selection asks the running service to reconnect to its current location.
        if (selection != null) {
            // The selection is sent as its toString text, so the service must read it back from
            // that form.
            intent.putExtra(EXTRA_SELECTION, selection.toString())
        }
        // Each connect is a fresh intent carrying the action and the counter, and the selection
        // when there is one.
        appContext.startService(intent)
    }

    override fun stopService() {
        AppLog.debug("stopService")
        // Stopping names only the service class; it needs no action or extras.
        appContext.stopService(Intent(appContext, WireGuardVpnService::class.java))
    }

    companion object {
        const val ACTION_CONNECT = "app.vpn.wireguard.action.CONNECT"
        const val EXTRA_SESSION_COUNTER = "session_counter"
        const val EXTRA_SELECTION = "selection"
    }
}
