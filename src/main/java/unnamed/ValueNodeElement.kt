/*
 * Modifier element holding one NodeSpec; equality and hash rest on that spec alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ValueNodeElement(val value: NodeSpec) : ModifierNodeElement<SpecNode>() {
    override fun create(): SpecNode {
        val node = SpecNode()
        node.spec = value
        return node
    }

    override fun update(node: SpecNode) {
        val current = node.spec
        val newSpec = value
        // onSpecChanged runs only when the new spec is not equal to the stored one, so an equal
        // spec leaves the node untouched.
        if (newSpec != current) {
            node.spec = newSpec
            node.onSpecChanged()
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValueNodeElement) return false
        return other.value == value
    }
}
