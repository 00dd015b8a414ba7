package unnamed

import androidx.datastore.preferences.core.Preferences
import java.time.Instant
import java.time.ZoneId

/** The user's consent the start check asks for: whether the terms (EULA) were accepted. */
interface ConfigKeys {
    /** The remote config, whose VPN protocol applies while the user has stored none. */
    val remoteRepository: RemoteConfigRepository

    companion object {
        /**
         * One stored VPN usage group of the settings: time and traffic, counted only when the group
         * was written on the current local day (otherwise no usage).
         */
        fun readVpnUsage(preferences: Preferences, keys: VpnUsageKeys): Value {
            val usage = Value(preferences[keys.timeKey] ?: 0L, preferences[keys.trafficKey] ?: 0L)
            val zone = ZoneId.systemDefault()
            val savedDay = Instant.ofEpochMilli(preferences[keys.dayKey] ?: 0L).atZone(zone).toLocalDate()
            val today = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(zone).toLocalDate()
            return if (savedDay == today) usage else Value.EMPTY
        }
    }

    suspend fun isAccepted(): Boolean
}
