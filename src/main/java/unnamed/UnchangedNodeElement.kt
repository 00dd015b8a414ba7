/*
 * Stateless modifier element: all instances compare equal and hash to 0.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class UnchangedNodeElement : ModifierNodeElement<LoginNode>() {
    override fun create(): LoginNode {
        val node = LoginNode()
        node.prop = null
        return node
    }

    /**
     * Passes any pending prop to onPropChange, then clears it; when prop is null, nothing is
     * called.
     */
    override fun update(node: LoginNode) {
        node.prop?.let { node.onPropChange(it) }
        node.prop = null
        node.prop = null
    }

    override fun hashCode(): Int = 0

    override fun equals(other: Any?): Boolean =
        this === other || other is UnchangedNodeElement
}
