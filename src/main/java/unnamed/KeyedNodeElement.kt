/*
 * Modifier element that builds a SizeNode from key, factory and parent and, on update, writes all
 * three onto the existing node instead of replacing it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class KeyedNodeElement<S>(val key: SizeAnimation?, val factory: ValueSource, val parent: ContentTransitionHost<S>) : ModifierNodeElement<SizeNode<S>>() {
    override fun create(): SizeNode<S> {
        return SizeNode(key, factory, parent)
    }

    override fun update(node: SizeNode<S>) {
        node.key = key
        node.factory = factory
        node.parent = parent
    }

    override fun hashCode(): Int {
        // Combines parent, key and factory with multiplier 31; a null key adds 0, consistent with
        // equals treating two null keys as equal.
        var i = parent.hashCode() * 31
        i = (i + (key?.hashCode() ?: 0)) * 31
        return i + factory.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // equals compares parent, key and factory, the same fields that hashCode combines.
        if (other is KeyedNodeElement<*> && other.key == key && other.factory == factory && other.parent == parent) return true
        return false
    }
}
