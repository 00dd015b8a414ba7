package unnamed

import java.io.File

/** Stands in for Compose's Density-free geometry helper: divides two packed float pairs. */
interface RawDivisionOps {
    fun divideRaw(raw1: Long, raw2: Long): Long
}

/** Answers whether something is ready now (Coil's hardware-bitmap file-descriptor check). */
interface ReadinessProbe {
    fun isReady(): Boolean
}

/** Gives the id of a view tag the owner is stored under. */
interface ResourceIdSource {
    fun getResourceId(): Int
}

/**
 * Stands in for Coil's FileDescriptorCounter state: how many descriptors the process has open
 * (listed in [dir]), checked at most every 30 calls or 30 seconds; [ready] is the last answer.
 */
object ProbeCache {
    @JvmField
    val lock = Any()

    @JvmField
    var count = 0

    @JvmField
    var time = 0L

    @JvmField
    val dir = File("/proc/self/fd")

    @JvmField
    var ready = true
}

/** Stands in for Compose's LinearGradient brush: colors, their stops and the start and end offsets. */
class GradientSpec(
    @JvmField val colors: List<ColorValue>,
    @JvmField val stops: List<Float>?,
    @JvmField val start: Long,
    @JvmField val end: Long,
)

/** Stands in for Kotlin's Intrinsics checks on arguments. */
object ArgumentChecks {
    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
