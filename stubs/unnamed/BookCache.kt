package unnamed

/**
 * Keeps the presses a node has seen rebased to its own position: [entries] maps each original press
 * to the rebased one, and [source] gives the node's current position (an InternalFlowSource).
 */
class BookCache(@JvmField val source: Source) {
    @JvmField
    val entries: MutableMap<Any?, Any?> = LinkedHashMap()

    /** Where the node is now. */
    fun interface Source {
        fun getFlowSource(): Any?
    }
}
