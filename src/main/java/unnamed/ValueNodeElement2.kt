/*
 * Carries an ElementValue into a ValueNode: create sets it on a new node, and update resets the
 * node before setting a new value.
 */
package unnamed

private class ValueNodeElement2(private val value: ElementValue) : ModifierNodeElement<ValueNode>() {
    override fun create(): ValueNode {
        val layoutModifierNode = ValueNode()
        layoutModifierNode.value = value

        return layoutModifierNode
    }

    override fun update(node: ValueNode) {
        // An equal value leaves the node untouched, so reset runs only on a real change.
        if (node.value != value) {
            node.reset()
            node.value = value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement2) return false
        return other.value == value
    }

    override fun hashCode(): Int = value.hashCode() * 31
}
