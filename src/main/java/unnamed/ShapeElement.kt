/*
 * Modifier element that hands a shape lambda to a ShapeNode at creation and on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ShapeElement(
    val shape: () -> Unit
) : ModifierNodeElement<ShapeNode>() {

    override fun create(): ShapeNode {
        val shapeNode = ShapeNode()
        shapeNode.shape = shape
        return shapeNode
    }

    override fun hashCode(): Int {
        return shape.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeElement) return false
        // Equality uses lambda identity, so a new lambda instance counts as a change and triggers
        // update even if it behaves the same.
        return shape === other.shape
    }

    override fun update(node: ShapeNode) {
        node.shape = shape
    }
}
