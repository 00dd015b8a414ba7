package unnamed

import kotlinx.coroutines.flow.Flow

/** The user's consent the start check asks for: whether the terms (EULA) were accepted. */
interface ConfigKeys {
    /** The remote config, whose VPN protocol applies while the user has stored none. */
    val remoteRepository: RemoteConfigRepository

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
    }

    suspend fun isAccepted(): Boolean

    /** The VPN protocol the user picked (a [VpnProtocol]), as the home screen reads it. */
    val keysFlow: Flow<Any?>

    /** Stores the VPN protocol the user picked on the home screen. */
    suspend fun selectVpnProtocol(protocol: VpnProtocol)
}
