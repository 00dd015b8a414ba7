package unnamed

import java.util.Comparator

/*
 * Stand-ins for Jetpack Compose's layout tree under this version's names: LayoutNode (TreeNode),
 * its layout state and modifier chain, MutableVector (GrowableArray), the depth order the
 * position-callback dispatch sorts by, and the node kinds it calls. No layout runs here.
 */

/** Stands in for androidx.compose.runtime.collection.MutableVector: an array that grows. */
class GrowableArray<T>(@JvmField var content: Array<T?>) {
    @JvmField
    var size: Int = 0

    /** The backing array under the name some callers read (its first [size] slots are used). */
    val items: Array<Any?>
        @Suppress("UNCHECKED_CAST")
        get() = content as Array<Any?>

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = element
        return true
    }

    fun removeLast(): T? {
        if (size == 0) return null
        val last = content[--size]
        content[size] = null
        return last
    }

    fun clear() {
        for (i in 0 until size) content[i] = null
        size = 0
    }
}

/** Stands in for LayoutNode.LayoutState. */
enum class LayoutStage { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

/** Stands in for LayoutNodeLayoutDelegate: the node's layout stage and pending passes. */
class NodeLayoutState {
    @JvmField
    var stage: LayoutStage = LayoutStage.Idle

    @JvmField
    var measurePending: Boolean = false

    @JvmField
    var layoutPending: Boolean = false
}

/** Stands in for NodeChain: the node's modifier chain, from its head. */
class NodeChain {
    @JvmField
    var head: ModifierNode = object : ModifierNode() {}
}

/** Stands in for androidx.compose.ui.node.LayoutNode. */
open class TreeNode {
    @JvmField
    var depth: Int = 0

    @JvmField
    var needsDispatch: Boolean = false

    @JvmField
    var isDeactivated: Boolean = false

    @JvmField
    var placed: Boolean = false

    @JvmField
    val layoutState = NodeLayoutState()

    @JvmField
    val chain = NodeChain()

    private val childNodes = GrowableArray(arrayOfNulls<TreeNode>(16))

    fun needsMeasure(): Boolean = layoutState.measurePending

    fun needsLayout(): Boolean = layoutState.layoutPending

    fun isPlaced(): Boolean = placed

    fun children(): GrowableArray<TreeNode> = childNodes
}

/** Stands in for DepthSortedSet's comparator: shallower nodes first. */
class DepthOrder : Comparator<TreeNode?> {
    override fun compare(a: TreeNode?, b: TreeNode?): Int =
        (a?.depth ?: 0).compareTo(b?.depth ?: 0)

    companion object {
        @JvmField
        val INSTANCE = DepthOrder()
    }
}

/** Stands in for DelegatingNode: a node that hands work to a chain of delegates. */
abstract class DelegatingChainNode : ModifierNode() {
    @JvmField
    var delegate: ModifierNode? = null
}

/** Stands in for GlobalPositionAwareModifierNode. */
interface PositionAwareNode {
    fun onPositioned(coordinates: Any?)
}

/** Node helpers of the dispatch walk. */
object NodeUtils {
    /** Stands in for requireCoordinator(kind): no layout runs, so the node is its own coordinates. */
    @JvmStatic
    fun coordinatorFor(node: ModifierNode, kind: Int): Any? = node

    /** Pops the last node of the walk's stack, or null when there is none. */
    @JvmStatic
    fun pop(stack: GrowableArray<ModifierNode>?): ModifierNode? = stack?.removeLast()
}
