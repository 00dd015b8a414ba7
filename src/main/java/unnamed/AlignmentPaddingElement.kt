/*
 * Builds and refreshes an AlignmentPaddingNode from an alignment line and two Dp paddings. create
 * makes a new node holding the three values, and update copies them onto an existing node. equals
 * and hashCode compare exactly those three values, so Compose can tell whether an update is
 * needed. Construction fails on negative paddings.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

private class AlignmentPaddingElement(
    val alignmentLine: AlignmentLine,
    val before: Dp,
    val after: Dp
) : ModifierNodeElement<AlignmentPaddingNode>() {
    override fun create(): AlignmentPaddingNode {
        val node = AlignmentPaddingNode()
        node.alignmentLine = alignmentLine
        node.before = before
        node.after = after
        return node
    }

    override fun update(node: AlignmentPaddingNode) {
        node.alignmentLine = alignmentLine
        node.before = before
        node.after = after
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? AlignmentPaddingElement ?: return false
        return alignmentLine == otherElement.alignmentLine &&
            before == otherElement.before &&
            after == otherElement.after
    }

    override fun hashCode(): Int {
        var result = alignmentLine.hashCode()
        result = 31 * result + before.hashCode()
        result = 31 * result + after.hashCode()
        return result
    }

    /**
     * NaN >= 0f is false, so the isNaN check is what lets NaN through. A value such as -4.dp
     * throws IllegalArgumentException while the element is being built.
     */
    init {
        // NaN stands for an unspecified padding and is allowed
        require(before.value >= 0f || before.value.isNaN()) {
            "Padding from alignment line must be a non-negative number"
        }
        require(after.value >= 0f || after.value.isNaN()) {
            "Padding from alignment line must be a non-negative number"
        }
    }
}
