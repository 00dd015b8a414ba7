/*
 * Parameterless modifier element that sets its node to maximum intrinsic size with enforcement,
 * both at creation and on update. Every instance compares equal to every other and has the same
 * hash.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Element whose node always uses IntrinsicSize.Max with enforcement enabled.
 */
private class MaxIntrinsicElement(
) : ModifierNodeElement<MaxIntrinsicNode>() {
    override fun create(): MaxIntrinsicNode =
        MaxIntrinsicNode().apply {
            this.size = IntrinsicSize.Max
            this.enforceIntrinsic = true
        }

    /**
     * Any other MaxIntrinsicElement counts as equal, because no instance holds state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? MaxIntrinsicElement) != null
    }

    /**
     * The hash is the same for every instance, as equals requires.
     */
    override fun hashCode() = IntrinsicSize.Max.hashCode() * 31 + 1231

    /**
     * Writes the same fixed values again, so a reused node ends up in the same state.
     */
    override fun update(node: MaxIntrinsicNode) {
        node.size = IntrinsicSize.Max
        node.enforceIntrinsic = true
    }
}
