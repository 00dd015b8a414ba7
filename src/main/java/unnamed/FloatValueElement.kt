/*
 * A Compose modifier element that copies fraction and data onto a FloatValueNode when the node is
 * created and on every update. Equality and hash cover both fields, so an element with unchanged
 * values compares equal to the previous one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class FloatValueElement(
    val fraction: Float,
    val data: Any?
) : ModifierNodeElement<FloatValueNode>() {

    override fun create() = FloatValueNode().also {
        it.fraction = fraction
        it.data = data
    }

    override fun update(node: FloatValueNode) {
        node.fraction = fraction
        node.data = data
    }

    override fun equals(other: Any?) = when {
        other !is FloatValueElement -> false
        other.fraction != fraction || other.data != data -> false
        else -> true
    }

    override fun hashCode() = fraction.hashCode() * 31 + (data?.hashCode() ?: 0)
}
