package unnamed

import kotlinx.coroutines.flow.Flow

/** The user's consent the start check asks for: whether the terms (EULA) were accepted. */
interface ConfigKeys {
    /** The remote config, whose VPN protocol applies while the user has stored none. */
    val remoteRepository: RemoteConfigRepository

    /** The stored settings, emitted again after every write. */
    val state: Flow<androidx.datastore.preferences.core.Preferences>

    companion object {
        /**
         * One stored VPN usage group of the settings: time and traffic, counted only when the group
         * was written on the current local day (otherwise no usage).
         */
        fun readVpnUsage(preferences: androidx.datastore.preferences.core.Preferences, keys: VpnUsageKeys): Value {
            val usage = Value(preferences[keys.timeKey] ?: 0L, preferences[keys.trafficKey] ?: 0L)
            val zone = java.time.ZoneId.systemDefault()
            val savedDay = java.time.Instant.ofEpochMilli(preferences[keys.dayKey] ?: 0L).atZone(zone).toLocalDate()
            val today = java.time.Instant.ofEpochMilli(System.currentTimeMillis()).atZone(zone).toLocalDate()
            return if (savedDay == today) usage else Value.EMPTY
        }

        // The stored settings' keys (the names AppSettingsStore keeps them under).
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

    suspend fun isAccepted(): Boolean

    /** The terms check under the name its resume frame (SuspendResultContinuation2) re-enters it by. */
    suspend fun load(): Boolean = isAccepted()

    /** The VPN protocol the user picked (a [VpnProtocol]), as the home screen reads it. */
    val keysFlow: Flow<Any?>

    /** Stores the VPN protocol the user picked on the home screen. */
    suspend fun selectVpnProtocol(protocol: VpnProtocol)
}
