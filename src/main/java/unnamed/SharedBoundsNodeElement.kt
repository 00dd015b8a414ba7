/*
 * Creates a SharedBoundsNode for an entry. On update it rebinds the node to a new entry, setting
 * the old entry's `a` to false and the new one's to node.F.
 */
package unnamed

internal data class SharedBoundsNodeElement (val sharedElementEntry: SharedElementEntry) : ModifierNodeElement<SharedBoundsNode>  () {
    override fun create(): SharedBoundsNode {
        return SharedBoundsNode(sharedElementEntry)
    }

    override fun update(node: SharedBoundsNode) {
        val old = node.L
        // Reference check: an equal but distinct entry still rebinds, while the same instance does
        // nothing.
        if (sharedElementEntry !== old) {
            old.a
                .setValue(false)
            node.L = sharedElementEntry
            sharedElementEntry
                .a
                .setValue(node.F)
            if (node.F) {
                node.c1()
                node.P()
            }
        }
    }
}
