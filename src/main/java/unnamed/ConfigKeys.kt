package unnamed

import kotlinx.coroutines.flow.Flow

/** The user's consent the start check asks for: whether the terms (EULA) were accepted. */
interface ConfigKeys {
    suspend fun isAccepted(): Boolean

    /** The VPN protocol the user picked (a [VpnProtocol]), as the home screen reads it. */
    val keysFlow: Flow<Any?>

    /** Stores the VPN protocol the user picked on the home screen. */
    suspend fun selectVpnProtocol(protocol: VpnProtocol)

    /** The stored settings' keys (the names AppSettingsStore keeps them under). */
    companion object {
        @JvmField val firstLaunchKey: PreferenceKey<Boolean> = PreferenceKey("is_first_launch")
        @JvmField val eulaAcceptedKey: PreferenceKey<Boolean> = PreferenceKey("eula_accepted")
        @JvmField val safeBrowsingConsentShownOnceKey: PreferenceKey<Boolean> = PreferenceKey("safe_browsing_consent_shown_once")
        @JvmField val safeBrowsingEnabledOnceKey: PreferenceKey<Boolean> = PreferenceKey("safe_browsing_enabled_once")
        @JvmField val safeBrowsingConsentAcceptedKey: PreferenceKey<Boolean> = PreferenceKey("safe_browsing_consent_accepted")
        @JvmField val userIdKey: PreferenceKey<String> = PreferenceKey("user_id")
        @JvmField val accessTokenKey: PreferenceKey<String> = PreferenceKey("access_token")
        @JvmField val locationIsoKey: PreferenceKey<String> = PreferenceKey("location_iso")
        @JvmField val originalLocationIsoKey: PreferenceKey<String> = PreferenceKey("original_location_iso")
        @JvmField val userVpnProtocolKey: PreferenceKey<String> = PreferenceKey("user_vpn_protocol")
        @JvmField val vpnStopTimesKey: PreferenceKey<Int> = PreferenceKey("vpn_stop_times")
    }
}
