/*
 * Hands out reusable PoolItem slots under the pool's monitor and tracks how many are in use.
 * acquire lazily creates the slot array, doubles it when every slot is taken, and scans circularly
 * from cursor, creating items on demand, until one item accepts allocation. release lowers the
 * count and resumes the waiters drained from the released item. An optional MutableFlow, created
 * by getFlow, mirrors the in-use count through +1/-1 updates sent after the lock is dropped.
 * Subclasses can replace createItem and createSlots.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectPool {
    public PoolItem[] slots;
    public int inUse;
    public int cursor;
    public MutableFlow flow;

    public final PoolItem acquire() {
        PoolItem sig;
        MutableFlow localFlow;
        synchronized (this) {
            PoolItem[] slotArray = this.slots;
            if (slotArray == null) {
                slotArray = createSlots();
                this.slots = slotArray;
            } else if (this.inUse >= slotArray.length) {
                PoolItem[] newSlots = Arrays.copyOf(slotArray, slotArray.length << 1);
                this.slots = newSlots;
                slotArray = newSlots;
            }

            int probe = this.cursor;
            do {
                PoolItem item = slotArray[probe];
                if (item == null) {
                    item = createItem();
                    slotArray[probe] = item;
                }

                int nextProbe = probe + 1;
                if (nextProbe >= slotArray.length) {
                    nextProbe = 0;
                }

                sig = item;
                if (item.tryAllocate(this)) {
                    // The next acquire starts just after the slot taken now, spreading use around
                    // the array.
                    this.cursor = nextProbe;
                    break;
                }

                probe = nextProbe;
            } while (true);

            this.inUse++;
            localFlow = this.flow;
        }

        // The flow update happens outside the synchronized block, so it is not called while the
        // pool's lock is held.
        if (localFlow != null) {
            localFlow.updateSubscriptionCount(1);
        }

        return sig;
    }

    public PoolItem createItem() {
        return new DefaultPoolItem();
    }

    public PoolItem[] createSlots() {
        return new DefaultPoolItem[2];
    }

    public final void release(PoolItem slot) {
        MutableFlow localFlow;
        Waiter[] waiters;
        synchronized (this) {
            int inUseCount = this.inUse;
            this.inUse = inUseCount - 1;
            // inUseCount is the value before the decrement, so this fires when the last item comes
            // back and the next scan restarts at slot 0.
            if (inUseCount == 1) {
                this.cursor = 0;
            }

            localFlow = this.flow;
            // Waiters are taken from the slot under the lock but resumed only after it is
            // released.
            waiters = slot.drainWaiters(this);
        }

        for (int i = 0; i < waiters.length; i++) {
            Waiter waiter = waiters[i];
            if (waiter != null) {
                waiter.resume(UnitValue.INSTANCE);
            }
        }

        if (localFlow != null) {
            localFlow.updateSubscriptionCount(-1);
        }
    }

    public final MutableFlow getFlow() {
        synchronized (this) {
            MutableFlow f = this.flow;
            if (f == null) {
                int activeCount = this.inUse;
                OverflowPolicy overflow = OverflowPolicy.DROP_OLDEST;
                f = new MutableFlow(1, Integer.MAX_VALUE, overflow);
                // The new flow is seeded with the current in-use count so later +1/-1 updates from
                // acquire and release stay in step with it.
                f.reserve(activeCount);
                this.flow = f;
            }

            return f;
        }
    }
}
