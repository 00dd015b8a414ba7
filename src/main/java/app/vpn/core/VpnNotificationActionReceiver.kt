package app.vpn.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AppComponentImpl
import unnamed.AppLog
import unnamed.DisconnectReason
import unnamed.EntryPointResolver
import unnamed.VpnController

/**
 * Handles the status-bar notification's Disconnect action
 */
class VpnNotificationActionReceiver : BroadcastReceiver() {

    interface VpnComponentEntryPoint {}

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        AppLog.logger.debug("action=$action")
        // Any other action is logged and ignored; only the disconnect action ends the session.
        if (action != "app.vpn.core.action.NOTIFICATION_DISCONNECT") {
            AppLog.logger.warning("unknown action: $action")
            return
        }

        val appContext = context.applicationContext
        val entryPoint = EntryPointResolver.resolve(appContext, VpnComponentEntryPoint::class.java)

        ((entryPoint as AppComponentImpl).listenerRegistry.get() as VpnController).onSessionEnded(DisconnectReason.USER)
    }
}
