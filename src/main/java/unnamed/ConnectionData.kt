package unnamed

/**
 * The running connection as the home screen shows it: when it came up (elapsed-realtime
 * milliseconds, 0 while it is not up), the bytes received and sent through it, and the country
 * of its location.
 */
data class ConnectionData(
    val duration: Long,
    val received: Long,
    val sent: Long,
    val countryName: String,
    val countryCode: String,
) {
    companion object {
        @JvmField
        val NONE = ConnectionData(0L, 0L, 0L, "", "")
    }
}
