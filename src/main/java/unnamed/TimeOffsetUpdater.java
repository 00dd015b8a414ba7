/*
 * Records a new server time offset into the shared ServerTimeState, holding a lock while it does
 * so.
 */
package unnamed;

public final class TimeOffsetUpdater {

    public final NetworkAdapter store;
    public final OffsetStore clock;
    public final Object lock = new Object();

    public TimeOffsetUpdater(NetworkAdapter store,
        OffsetStore offsetStore) {

        this.store = store;
        this.clock = offsetStore;
    }

    public final void updateOffset(long offsetMs) {
        // The lock serializes updates through this updater, so the field write and the update call
        // apply as one step.
        synchronized (this.lock) {
            // The cast assumes the store's timeState is a ServerTimeState and throws otherwise.
            ServerTimeState serverTime = (ServerTimeState) this.store.timeState;
            serverTime.offset = offsetMs;
            serverTime.update(offsetMs);
        }
    }
}
