package unnamed

class TouchGestureClassifier(
    private val mode: Byte,
    private val delayMillis: Long,
    private val input: Any?,
    private val scope: GestureScope? = null
) {
    internal suspend fun run(): Any? {
        return when (mode.toInt()) {
            0 -> classify()
            else -> awaitSample()
        }
    }

    // Drag if a sample arrives within the timeout and the offset is set; otherwise Up or Cancel
    private suspend fun classify(): GestureState {
        val holder = input as OffsetHolder
        val pointerScope = scope!!
        val sample = ScopeFactory.awaitWithTimeout(pointerScope, delayMillis, SampleBlock(holder, 0))
        // The mask drops the sign bits of both packed halves, so the comparison ignores them.
        return if (sample != null && (holder.packedOffset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            GestureState.Drag
        } else {
            val change = ListUtils.first<PointerSample>(pointerScope.owner.currentEvent.changes)
            if (PathDrawer.isReleased(change)) {
                // A release is consumed so other handlers do not treat it as their own up event.
                change.consume()
                GestureState.Up
            } else {
                GestureState.Cancel
            }
        }
    }

    // Waits for the first sample at or after the configured timeout past the input's time
    private suspend fun awaitSample(): PointerSample {
        val pointerScope = scope!!
        val start = input as PointerSample
        // Deadline is the input's time plus the configured timeout; earlier samples are dropped.
        val deadline = pointerScope.viewConfiguration().timeoutMillis() + start.timeMillis
        var sample: PointerSample
        do {
            sample = SampleUtils.awaitNext(pointerScope) as PointerSample
        } while (sample.timeMillis < deadline)
        return sample
    }
}
