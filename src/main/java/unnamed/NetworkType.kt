/*
 * Turns the device's default network into the network type that analytics events carry.
 * networkTypeFlow registers a default-network callback and emits a NetworkTypeState on each
 * capability change or loss. NetworkTypeMapper reduces capabilities to one NetworkType, and the
 * flow drops any emission whose mapped type matches the previous one.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The capabilities of the device's default network; null when there is none. */
class NetworkTypeState(@JvmField val value: NetworkCapabilities? = null)

/** The network type the analytics events carry. */
enum class NetworkType(@JvmField val value: String) {
    WIFI("wifi"),
    CELLULAR("cellular"),
    ETHERNET("ethernet"),
    OTHER("other"),
    NONE("none"),
}

object NetworkTypeMapper {
    /** The underlying transport; a VPN's own transport is looked through. */
    @JvmStatic
    fun map(capabilities: NetworkCapabilities?): NetworkType = when {
        capabilities == null -> NetworkType.NONE
        // Checked in order, so a network with both Wi-Fi and cellular transports maps to WIFI.
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
        else -> NetworkType.OTHER
    }
}

/** The default network's capabilities as they change. */
val LocationService.networkTypeFlow: Flow<NetworkTypeState>
    get() = callbackFlow {
        val manager = connectivityManager
        // The current state is sent before registering, so a collector gets a value even if no
        // callback ever fires.
        trySend(NetworkTypeState(NetworkUtils.activeCapabilities(manager)))
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                trySend(NetworkTypeState(capabilities))
            }

            override fun onLost(network: Network) {
                // Capabilities are read again rather than sent as null, because another network
                // may already be active; none active gives null, which maps to NONE.
                trySend(NetworkTypeState(NetworkUtils.activeCapabilities(manager)))
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        // Unregistering when the collector stops keeps the callback from outliving the flow.
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged { a, b -> NetworkTypeMapper.map(a.value) == NetworkTypeMapper.map(b.value) }
