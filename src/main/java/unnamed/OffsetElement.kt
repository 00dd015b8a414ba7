/*
 * Modifier element that copies an x and y offset in Dp into an OffsetNode, once at creation and
 * again on each update. Equality and hash both use exactly the two offsets, so elements with equal
 * offsets count as the same.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

private class OffsetElement(
    val xOffset: Dp,
    val yOffset: Dp,
) : ModifierNodeElement<OffsetNode>() {
    /**
     * The labeled this is needed, because inside apply the bare names would resolve to the node's
     * own properties.
     */
    override fun create(): OffsetNode = OffsetNode().apply {
        this.xOffset = this@OffsetElement.xOffset
        this.yOffset = this@OffsetElement.yOffset
    }

    override fun update(node: OffsetNode) {
        node.xOffset = xOffset
        node.yOffset = yOffset
    }

    /**
     * Built from the same two fields that equals compares, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = xOffset.hashCode()
        result = 31 * result + yOffset.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetElement) return false
        return xOffset == other.xOffset && yOffset == other.yOffset
    }
}
