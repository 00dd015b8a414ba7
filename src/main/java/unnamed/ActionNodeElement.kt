/*
 * Carries a callback into an ActionNode: create sets it on a new node, and update overwrites it on
 * an existing one.
 */
package unnamed

private class ActionNodeElement(private val action: Function1<*, *>) : ModifierNodeElement<ActionNode>() {
    override fun create(): ActionNode {
        return ActionNode().apply {
            callback = action
        }
    }

    override fun update(node: ActionNode) {
        node.callback = action
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNodeElement) return false
        // Compares by identity, so two distinct but equal lambdas make the elements unequal.
        return action === other.action
    }

    override fun hashCode(): Int = action.hashCode()
}
