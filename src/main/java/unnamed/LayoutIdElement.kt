/*
 * Compose modifier element that carries a layout id into a LayoutIdNode: create sets the id on a
 * new node, and update copies it onto a reused one. Equality by id alone lets Compose treat
 * elements with the same id as unchanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LayoutIdElement(val layoutId: String) : ModifierNodeElement<LayoutIdNode>() {

    override fun create() = LayoutIdNode().apply { layoutId = this@LayoutIdElement.layoutId }

    override fun update(node: LayoutIdNode) { node.layoutId = layoutId }

    override fun hashCode() = layoutId.hashCode()

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is LayoutIdElement && layoutId == other.layoutId)
    }

    override fun toString() = "LayoutIdElement(layoutId=$layoutId)"
}
