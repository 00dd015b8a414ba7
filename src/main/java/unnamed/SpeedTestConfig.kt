package unnamed

/**
 * The "speedtest" feature: whether VPN detection by speed test is [enabled] and for how many
 * [hours] its window stays open.
 */
data class SpeedTestConfig(
    val name: String,
    val hours: Int,
    val enabled: Boolean,
)
