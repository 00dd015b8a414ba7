/*
 * A Compose element that creates a NodeImpl around a block. On update it swaps in the block and,
 * if the node is attached, pushes it to the inner coordinator's layer. Equality is lambda
 * identity, so any new lambda instance counts as a change.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class NodeElementHolder(
    val delegate: (Any?) -> Unit
) : ModifierNodeElement<NodeImpl>() {

    override fun create() = NodeImpl(delegate)

    override fun update(node: NodeImpl) {
        val block = delegate
        node.block = block
        if (node.node.isAttached) {
            ViewConfigurationHolder.requireCoordinator(node, 2).innerCoordinator?.updateLayerBlock(block, true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElementHolder) return false
        val otherAction = other.delegate
        return delegate === otherAction
    }

    override fun hashCode(): Int = delegate.hashCode()
}
