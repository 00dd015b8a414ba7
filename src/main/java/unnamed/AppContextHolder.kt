package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.provider.Settings

/**
 * What the start screens ask of the device: whether a network with internet is up, and whether
 * this app's safe-browsing accessibility service is switched on.
 */
class AppContextHolder(private val context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * False when there is no active network or its capabilities are unknown.
     */
    fun isAvailable(): Boolean =
        NetworkUtils.activeCapabilities(connectivityManager)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun isEnabled(): Boolean {
        // Null when no accessibility service was ever enabled; that counts as off.
        val enabled = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
        ) ?: return false
        // Entries look like "package/service" and are separated by ':'. Any service of this
        // package counts, so "pkg/.Svc" matches when pkg is ours.
        return enabled.split(':').any { it.substringBefore('/') == context.packageName }
    }

    /** Whether the system still has to ask the user's consent before this app may run a VPN. */
    fun isVpnPermissionRequired(): Boolean = VpnService.prepare(context) != null
}
