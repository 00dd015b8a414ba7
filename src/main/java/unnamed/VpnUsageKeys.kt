package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * The three settings keys of one stored VPN usage group: connection time, traffic in bytes, and
 * the epoch ms when the group was written (reads ignore a group written on an earlier day).
 */
data class VpnUsageKeys(
    val timeKey: Preferences.Key<Long>,
    val trafficKey: Preferences.Key<Long>,
    val dayKey: Preferences.Key<Long>,
)
