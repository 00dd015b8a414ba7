package unnamed

import android.content.Context
import android.provider.Settings

/**
 * Whether another app holds the always-on VPN with "block connections without VPN" turned on:
 * then no purchase can reach the store.
 */
class VpnLockdown(private val context: Context) {

    fun isActive(): Boolean {
        val resolver = context.contentResolver
        val alwaysOnApp = Settings.Secure.getString(resolver, ALWAYS_ON_VPN_APP)
        // No always-on app, or this app holding it, counts as not blocked.
        if (alwaysOnApp.isNullOrEmpty() || alwaysOnApp == context.packageName) {
            return false
        }
        // The default of 0 treats a missing lockdown setting as off.
        return Settings.Secure.getInt(resolver, ALWAYS_ON_VPN_LOCKDOWN, 0) != 0
    }

    companion object {
        /** Settings.Secure keys of the always-on VPN (hidden in the SDK). */
        const val ALWAYS_ON_VPN_APP = "always_on_vpn_app"
        const val ALWAYS_ON_VPN_LOCKDOWN = "always_on_vpn_lockdown"
    }
}
