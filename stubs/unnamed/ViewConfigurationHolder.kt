package unnamed

/**
 * Stands in for Compose's currentValueOf(LocalViewConfiguration) as a pointer input node reads it:
 * the node carries its own view configuration.
 */
object ViewConfigurationHolder {
    @JvmStatic
    fun of(node: PointerInputNode): PointerInputNode = node
}
