package unnamed

import java.util.Comparator

/*
 * Stand-ins for Jetpack Compose's layout tree under this version's names: LayoutNode (TreeNode),
 * its layout state and modifier chain, MutableVector (GrowableArray), the depth order the
 * position-callback dispatch sorts by, and the node kinds it calls. No layout runs here.
 */

/**
 * Stands in for androidx.compose.runtime.collection.MutableVector (and androidx.collection's
 * MutableObjectList, which DelegateList wraps): an array that grows. Callers name the backing
 * array content, elements or items; the three always hold the same array.
 */
@Suppress("UNCHECKED_CAST")
open class GrowableArray<T>(content: Array<T?>) {
    @JvmField
    var content: Array<T?> = content

    @JvmField
    var elements: Array<Any?> = content as Array<Any?>

    @JvmField
    var items: Array<Any?> = content as Array<Any?>

    @JvmField
    var size: Int = 0

    /** Told after every change of size (ObserverArray keeps its count by it). */
    protected open fun sizeChanged() {
    }

    private fun setStorage(storage: Array<Any?>) {
        content = storage as Array<T?>
        elements = storage
        items = storage
    }

    /** Grows the backing array to hold at least capacity elements (by half again at least). */
    fun ensureCapacity(capacity: Int, oldContent: Array<Any?>) {
        if (oldContent.size < capacity) {
            setStorage(oldContent.copyOf(maxOf(capacity, oldContent.size * 3 / 2)))
        }
    }

    fun throwIndexOutOfBounds(index: Int): Nothing =
        throw IndexOutOfBoundsException("Index $index must be in 0..${size - 1}")

    fun add(element: T): Boolean {
        if (size == content.size) setStorage(elements.copyOf(maxOf(16, size * 2)))
        content[size++] = element
        sizeChanged()
        return true
    }

    fun append(element: Any?) {
        ensureCapacity(size + 1, elements)
        elements[size++] = element
        sizeChanged()
    }

    fun insert(index: Int, element: Any?) {
        if (index < 0 || index > size) throwIndexOutOfBounds(index)
        ensureCapacity(size + 1, elements)
        val storage = elements
        if (index != size) System.arraycopy(storage, index, storage, index + 1, size - index)
        storage[index] = element
        size++
        sizeChanged()
    }

    operator fun get(index: Int): Any? {
        if (index < 0 || index >= size) throwIndexOutOfBounds(index)
        return elements[index]
    }

    operator fun set(index: Int, element: Any?): Any? {
        if (index < 0 || index >= size) throwIndexOutOfBounds(index)
        val previous = elements[index]
        elements[index] = element
        return previous
    }

    fun indexOf(element: Any?): Int {
        for (i in 0 until size) if (elements[i] == element) return i
        return -1
    }

    operator fun contains(element: Any?): Boolean = indexOf(element) >= 0

    fun isEmpty(): Boolean = size == 0

    fun removeAt(index: Int): Any? {
        if (index < 0 || index >= size) throwIndexOutOfBounds(index)
        val storage = elements
        val removed = storage[index]
        if (index != size - 1) System.arraycopy(storage, index + 1, storage, index, size - index - 1)
        storage[--size] = null
        sizeChanged()
        return removed
    }

    fun removeElement(element: Any?): Boolean {
        val index = indexOf(element)
        if (index < 0) return false
        removeAt(index)
        return true
    }

    fun removeLast(): T? {
        if (size == 0) return null
        val last = content[--size]
        content[size] = null
        sizeChanged()
        return last
    }

    fun clear() {
        for (i in 0 until size) content[i] = null
        size = 0
        sizeChanged()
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
    /**
     * Equal depths compare as 0 and null counts as depth 0; Compose's DepthComparator breaks depth
     * ties by identity hash, so a sorted set in this order keeps one node per depth.
     */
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
