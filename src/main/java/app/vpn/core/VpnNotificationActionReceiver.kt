/*
 * Receives broadcasts and, only for the notification disconnect action, ends the VPN session as a
 * user disconnect, reaching the VpnController through the app's entry point.
 */
package app.vpn.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AppLog
import unnamed.DisconnectReason
import unnamed.EntryPointAccess
import unnamed.ServiceComponent
import unnamed.VpnController

/**
 * Handles the status-bar notification's Disconnect action
 */
class VpnNotificationActionReceiver : BroadcastReceiver() {

    /**
     * Empty type whose class is the key passed to EntryPointAccess.get.
     */
    interface VpnComponentEntryPoint {}

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        AppLog.logger.debug("action=$action")
        // Any other action is logged and ignored, so nothing disconnects.
        if (action != "app.vpn.core.action.NOTIFICATION_DISCONNECT") {
            AppLog.logger.warn("unknown action: $action")
            return
        }

        val appContext = context.applicationContext
        // The entry point is cast to ServiceComponent, whose listener registry yields the
        // controller.
        val entryPoint = EntryPointAccess.get(appContext, VpnComponentEntryPoint::class.java)

        ((entryPoint as ServiceComponent).listenerRegistry.get() as VpnController).onSessionEnded(DisconnectReason.USER)
    }
}
