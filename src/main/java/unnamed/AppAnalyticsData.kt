package unnamed

import android.os.Bundle

/** What an analytics event tells of the app's state: the VPN connection's state. */
data class AppAnalyticsData(val connectionState: ConnectionState) {
    fun writeTo(bundle: Bundle) {
        // This uses the same key and lowercasing as AnalyticsEvent tag 0, so both write the state
        // alike.
        bundle.putString("vpn_state", connectionState.name.lowercase())
    }
}
