/*
 * Stores a packed bounds value when producing a layout and lets suspended callers wait until that
 * value is resolved. produce records the value through setTimeout, which resumes every waiter,
 * then measures the child and lays it out at its measured size. awaitTimeout turns the stored
 * value into a pair of width and height extents.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class TimedBufferSource : ValueSource, ScopeFactory {

    var timeout: Long = 0
    var pendingWaiters: ArrayList<Continuation<Unit>> = ArrayList()

    override fun produce(scope: MeasureHost, child: LayoutChild, timeoutMillis: Long): MeasureOutcome {
        setTimeout(timeoutMillis)
        val measured = child.measure(timeoutMillis)
        val width = measured.width
        val height = measured.height
        val placement = PlacementAction(measured, 5)
        return scope.layout(width, height, EmptyNetwork, placement)
    }

    override suspend fun awaitTimeout(): ExtentPair {
        if (PackedBounds.isUnresolved(timeout)) {
            // Suspend until setTimeout receives resolved bounds
            var waiter: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    waiter = continuation
                    pendingWaiters.add(continuation)
                }
            } finally {
                (pendingWaiters as MutableCollection<Any?>).remove(waiter)
            }
        }
        val bounds = timeout
        val width = PackedBounds.widthLimit(bounds)
        var second: Extent = UnboundedExtent
        // Int.MAX_VALUE means no limit on that axis and maps to UnboundedExtent; any other limit
        // becomes a FixedExtent.
        val first: Extent = if (width != Int.MAX_VALUE) FixedExtent(width) else second
        val height = PackedBounds.heightLimit(bounds)
        if (height != Int.MAX_VALUE) {
            second = FixedExtent(height)
        }
        return ExtentPair(first, second)
    }

    fun setTimeout(timeoutMillis: Long) {
        timeout = timeoutMillis
        if (PackedBounds.isUnresolved(timeoutMillis)) return
        val waiters = pendingWaiters
        if (!waiters.isNotEmpty()) return
        // A new list replaces the old one before any waiter resumes. Waiters that register or
        // remove themselves meanwhile touch the new list, not the one being looped over.
        pendingWaiters = ArrayList()
        for (waiter in waiters) {
            waiter.resume(Unit)
        }
    }
}
