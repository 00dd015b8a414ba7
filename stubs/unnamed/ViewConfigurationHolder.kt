package unnamed

/**
 * Stands in for Compose's currentValueOf(LocalViewConfiguration) as a pointer input node reads it:
 * the node carries its own view configuration.
 */
object ViewConfigurationHolder {
    @JvmStatic
    fun of(node: PointerInputNode): PointerInputNode = node

    /** Compose's requireCoordinator(kind) for a layout node (kind 2): the coordinator that places it. */
    @JvmStatic
    fun requireCoordinator(node: androidx.compose.ui.node.LayoutModifierNode, kind: Int): LayerCoordinator = LayerCoordinator(node)
}
