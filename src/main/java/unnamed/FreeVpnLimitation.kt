package unnamed

/**
 * The free tier's caps from the remote config: connection time in seconds and traffic in bytes.
 * A null cap is one the config leaves out.
 */
data class FreeVpnLimitation(
    val connectionTimeLimit: Long?,
    val trafficBytesLimit: Long?,
)

/** A traffic cap given in megabytes, in bytes. */
fun Long.toLimitValue(): Long = this * 1024L * 1024L

/**
 * The remote config's "free_vpn_limitation_type" value as sent: the time cap in seconds and the
 * traffic cap in megabytes.
 */
data class FreeVpnLimitationData(
    val connectionTimeLimit: Long? = null,
    val trafficLimitMb: Long? = null,
) {
    /**
     * Only the traffic cap is converted: 500 MB gives 524288000 bytes. Time stays in seconds, and
     * a null cap stays null.
     */
    fun toFreeVpnLimitation(): FreeVpnLimitation =
        FreeVpnLimitation(connectionTimeLimit, trafficLimitMb?.toLimitValue())
}
