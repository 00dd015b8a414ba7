package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stands in for kotlinx.coroutines' SubscriptionCountStateFlow: a shared flow of the number of
 * subscribers, seeded with reserve and moved by updateSubscriptionCount. It hands on to a real
 * MutableSharedFlow.
 */
public final class MutableFlow {
    public final MutableSharedFlow<Object> flow;
    private int count;

    public MutableFlow(int replay, int extraBufferCapacity, OverflowPolicy overflow) {
        this.flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow.overflow);
    }

    /** Seeds the flow with the starting count. */
    public synchronized void reserve(int initial) {
        this.count = initial;
        this.flow.tryEmit(initial);
    }

    public synchronized boolean updateSubscriptionCount(int delta) {
        this.count += delta;
        return this.flow.tryEmit(this.count);
    }
}
