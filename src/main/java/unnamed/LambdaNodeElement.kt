/*
 * Compose modifier element that keeps a LambdaNode's callback current. create builds the node, and
 * update swaps in the new callback and, once the node has started, calls it at once with the
 * node's stored value. Elements are equal only when their callbacks are the same instance.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LambdaNodeElement(
    val callback: (value: Any?) -> Unit
) : ModifierNodeElement<LambdaNode>() {

    override fun create() = LambdaNode(callback = callback)

    override fun update(node: LambdaNode) {
        node.callback = callback
        if (node.started) {
            // Invoke the new callback right away if the node has already started.
            node.callback(node.value)
        }
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean = this === other ||
            other is LambdaNodeElement &&
            callback === other.callback
}
