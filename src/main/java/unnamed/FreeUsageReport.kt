package unnamed

/**
 * The body of POST rest/v1/client-app/device-free-usage/report: the connection time (seconds)
 * and traffic (bytes) used since the last report.
 */
data class FreeUsageReport(
    val connectionTimeUsedSec: Long,
    val trafficBytesUsed: Long,
)
