/*
 * Detects a drag for a DragDetectorNode. It waits for a first down of a supported pointer type,
 * then follows that pointer until it moves past touch slop. It gives up if the pointer is released
 * or consumed, the long-press timeout passes, or a type-2 event arrives. On a drag it focuses the
 * node if needed, notifies it, and consumes the rest of that pointer's gesture. The focus search
 * tries the node and its delegates first, then walks descendants depth-first for the focus-target
 * kind bit.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

private const val FOCUS_TARGET_MASK = 0x400

internal suspend fun FlowCollector.pointerDragContinuation(node: DragDetectorNode) {
    val initialDown = awaitFirstDown(true, PointerEventPass.Initial)
    val pointerType = initialDown.type.toInt()
    // Only pointer types 3 and 4 can start the gesture
    val isSupportedType = pointerType == 3 || pointerType == 4
    if (!isSupportedType) {
        return
    }

    val position = initialDown.position
    val inBounds = position.x >= 0f && position.x < pointerScope.size.width &&
        position.y >= 0f && position.y < pointerScope.size.height
    // An unfocused node whose down landed outside its bounds reads Main-pass events; otherwise it
    // reads the Initial pass.
    val pointerPass = if (!node.focused && !inBounds) PointerEventPass.Main else PointerEventPass.Initial

    var dragChange: PointerInputChange?
    while (true) {
        val event = awaitPass(pointerPass)
        val change = event.changes.firstOrNull {
            !it.isConsumed && it.id == initialDown.id && it.pressed
        }
        // The timeout check uses >=: with a 500 ms timeout, a down at 1000 and a change at 1500,
        // detection stops.
        if (change == null ||
            change.uptimeMillis - initialDown.uptimeMillis >= viewConfiguration.longPressTimeoutMillis ||
            event.type.toInt() == 2
        ) {
            dragChange = null
            break
        }
        // Movement must be strictly greater than touchSlop; a move exactly at slop keeps waiting.
        if ((change.position - initialDown.position).getDistance() > viewConfiguration.touchSlop) {
            dragChange = change
            break
        }
    }
    if (dragChange == null) {
        return
    }

    if (!node.focused) {
        requestFocusOnFocusTarget(node)
    }
    node.onDragDetected()
    dragChange.consume()
    // Consume the remaining changes of the same pointer
    while (true) {
        val change = awaitPass(PointerEventPass.Initial).changes.firstOrNull {
            !it.isConsumed && it.id == initialDown.id && it.pressed
        } ?: break
        change.consume()
    }
}

// Requests focus from the first focus target found in the node itself, its delegates or its children.
private fun requestFocusOnFocusTarget(node: DragDetectorNode) {
    if (requestFocusInSelf(node.node)) {
        return
    }
    if (!node.node.isAttached) {
        throwIllegalStateException("visitChildren called on an unattached node")
    }
    // Branches are popped from the end, so the search runs depth-first and last in, first out.
    val branches = NodeVector(arrayOfNulls<Modifier.Node>(16))
    val root = node.node
    val firstChild = root.child
    if (firstChild == null) {
        ViewConfigurationHolder.addLayoutNodeChildren(branches, root)
    } else {
        branches.add(firstChild)
    }
    while (branches.size != 0) {
        val branch: Modifier.Node = branches.removeAt(branches.size - 1)
        // A subtree whose aggregate kinds lack the focus-target bit is skipped, and its
        // layout-node children are queued instead.
        if ((branch.aggregateChildKindSet and FOCUS_TARGET_MASK) == 0) {
            ViewConfigurationHolder.addLayoutNodeChildren(branches, branch)
            continue
        }
        var current: Modifier.Node? = branch
        // Only the first node in the chain carrying the bit is tried, and nothing below it is
        // queued.
        while (current != null) {
            if ((current.kindSet and FOCUS_TARGET_MASK) != 0) {
                if (requestFocusInSelf(current)) {
                    return
                }
                break
            }
            current = current.child
        }
    }
}

// Searches the node and its delegates; returns true once focus was requested.
private fun requestFocusInSelf(start: Modifier.Node): Boolean {
    // Stops at the first FocusableNode. Inside a delegating node, a single delegate with the bit
    // is followed directly; with two or more, the current node and every later match are put on
    // the stack.
    var current: Modifier.Node? = start
    var stack: NodeVector? = null
    while (current != null) {
        if (current is FocusableNode) {
            FocusableNode.requestFocus(current)
            return true
        }
        if ((current.kindSet and FOCUS_TARGET_MASK) != 0 && current is DelegatingModifierNode) {
            var delegate = current.delegate
            var count = 0
            while (delegate != null) {
                if ((delegate.kindSet and FOCUS_TARGET_MASK) != 0) {
                    count++
                    if (count == 1) {
                        current = delegate
                    } else {
                        if (stack == null) {
                            stack = NodeVector(arrayOfNulls(16))
                        }
                        if (current != null) {
                            stack.add(current)
                            current = null
                        }
                        stack.add(delegate)
                    }
                }
                delegate = delegate.child
            }
            if (count == 1) {
                continue
            }
        }
        // When no single delegate continues the walk, the search goes on with the next node taken
        // from the stack.
        current = ViewConfigurationHolder.pop(stack)
    }
    return false
}
