/*
 * Compose modifier element whose node receives the PrefetchState at creation and again on each
 * update.
 */
package unnamed

/**
 * Data-class equality on prefetchState lets Compose skip update when the state is unchanged.
 */
private data class TraversablePrefetchStateModifierElement(
        private val prefetchState: PrefetchState
) : ModifierNodeElement<TraversablePrefetchStateModifierNode>() {
    override fun create(): TraversablePrefetchStateModifierNode =
            TraversablePrefetchStateModifierNode().apply { prefetchState = this@TraversablePrefetchStateModifierElement.prefetchState }

    override fun update(node: TraversablePrefetchStateModifierNode) {
        node.prefetchState = prefetchState
    }
}
