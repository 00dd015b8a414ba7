package unnamed

import kotlin.time.Duration

/**
 * One measured transfer of a speed test: the bytes moved, the rate in bits per second (0 when the
 * rate is unusable) and how long it took.
 */
data class SpeedMeasurement(
    val transferredBytes: Long,
    val bitsPerSecond: Double,
    val duration: Duration,
)
