package unnamed

private val SIZE_UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

/**
 * A byte count as it is shown: the scaled number and its unit, e.g. "1.5" and "GB"; as text
 * "1.5 GB".
 */
data class FormattedSize(@JvmField val value: String, @JvmField val unit: String) {
    override fun toString(): String = "$value $unit"
}

/**
 * Scales a byte count by 1024 until it is below 1024 (or reaches terabytes); whole bytes are shown
 * as they are, larger units with one decimal. A negative count is shown as 0 B.
 */
fun formatBytes(bytes: Long): FormattedSize {
    var value = bytes.coerceAtLeast(0L).toDouble()
    var unit = 0
    // Scaling stops at TB, so 2 PB stays "2048.0 TB". Example: 1536 bytes give 1.5 KB.
    while (value >= 1024.0 && unit < SIZE_UNITS.lastIndex) {
        value /= 1024.0
        unit++
    }
    // String.format uses the default locale, so the decimal mark may be a comma. Whole bytes are
    // shown without formatting.
    val text = if (unit == 0) bytes.coerceAtLeast(0L).toString() else String.format("%.1f", value)
    return FormattedSize(text, SIZE_UNITS[unit])
}

/** This byte count as it is shown (formatBytes). */
fun Long.format(): FormattedSize = formatBytes(this)
