package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope

/**
 * Watches the device's network for the VPN features: whether a VPN is up (own or another app's)
 * and which transports the active network uses.
 */
class LocationService(context: Context, val scope: CoroutineScope) {

    /**
     * Looked up once at construction. isVpnActive reads the active network on each call and gives
     * false when activeCapabilities is null.
     */
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** True when the active network runs over a VPN transport. */
    fun isVpnActive(): Boolean =
        NetworkUtils.activeCapabilities(connectivityManager)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
}
