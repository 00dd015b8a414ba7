package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reads the active network's capabilities and the transports it runs over.
 */
object NetworkUtils {

    /** The active network's capabilities, or null when there is no active network (or no access). */
    @JvmStatic
    fun activeCapabilities(connectivityManager: ConnectivityManager): NetworkCapabilities? =
        try {
            // activeNetwork is null when there is no default network; getNetworkCapabilities may
            // also give null.
            connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        } catch (e: SecurityException) {
            // A missing ACCESS_NETWORK_STATE permission throws SecurityException, which is read
            // here as having no network.
            null
        }

    /** The transports the network runs over, in NetworkTransport order; an unknown one is skipped. */
    @JvmStatic
    fun transportsOf(capabilities: NetworkCapabilities): List<NetworkTransport> =
        TRANSPORTS.filter { (id, _) -> capabilities.hasTransport(id) }.map { it.second }

    /**
     * True when the network reaches the internet: it has the internet capability and was
     * validated by the system.
     */
    @JvmStatic
    fun isUsable(capabilities: NetworkCapabilities): Boolean =
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

    // NetworkCapabilities.TRANSPORT_* ids: WIFI 1, CELLULAR 0, ETHERNET 3, SATELLITE 10,
    // BLUETOOTH 2, THREAD 9, WIFI_AWARE 5, LOWPAN 6, USB 8, VPN 4.
    private val TRANSPORTS = listOf(
        1 to NetworkTransport.WIFI,
        0 to NetworkTransport.CELLULAR,
        3 to NetworkTransport.ETHERNET,
        10 to NetworkTransport.SATELLITE,
        2 to NetworkTransport.BLUETOOTH,
        9 to NetworkTransport.THREAD,
        5 to NetworkTransport.WIFI_AWARE,
        6 to NetworkTransport.LOW_PAN,
        8 to NetworkTransport.USB,
        4 to NetworkTransport.VPN,
    )
}

/**
 * Also gives null when the network-state permission is missing.
 */
fun ConnectivityManager.getActiveCapabilities(): NetworkCapabilities? = NetworkUtils.activeCapabilities(this)

/**
 * A captive-portal network has INTERNET but is not validated, so it counts as not usable.
 */
fun NetworkCapabilities.isUsable(): Boolean = NetworkUtils.isUsable(this)

/**
 * The result follows the TRANSPORTS list order, not the ids. WIFI (1) comes before CELLULAR (0),
 * so a VPN over wifi gives WIFI, then VPN.
 */
fun NetworkCapabilities.transportsOf(): List<NetworkTransport> = NetworkUtils.transportsOf(this)
