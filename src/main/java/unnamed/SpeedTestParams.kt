package unnamed

/**
 * What a speed test run is asked to measure: whether it goes through the VPN tunnel.
 */
data class SpeedTestParams(val isVpn: Boolean)
