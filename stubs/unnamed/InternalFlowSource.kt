package unnamed

/**
 * Stands in for Compose's Offset as this version names it: a position whose x and y floats are
 * packed in [books] (x's bits high, y's low). 0x7fc000007fc00000 (both NaN) is the unspecified one.
 */
class InternalFlowSource(@JvmField val books: Long) {
    override fun equals(other: Any?): Boolean = other is InternalFlowSource && other.books == books

    override fun hashCode(): Int = books.hashCode()

    /**
     * Compose's Offset shows one decimal and Offset.Unspecified; this shows raw floats and NaN.
     */
    override fun toString(): String =
        "Offset(${Float.fromBits((books ushr 32).toInt())}, ${Float.fromBits((books and 0xffffffffL).toInt())})"

    companion object {
        /** a - b, component by component, on packed offsets. */
        @JvmStatic
        fun minus(a: Long, b: Long): Long {
            val x = Float.fromBits((a ushr 32).toInt()) - Float.fromBits((b ushr 32).toInt())
            val y = Float.fromBits((a and 0xffffffffL).toInt()) - Float.fromBits((b and 0xffffffffL).toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
