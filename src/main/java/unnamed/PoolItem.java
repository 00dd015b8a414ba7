package unnamed;

/**
 * Stands in for kotlinx.coroutines' AbstractSharedFlowSlot: one slot of an ObjectPool, taken by
 * tryAllocate and given back by drainWaiters, which answers the waiters to resume.
 */
public abstract class PoolItem {
    /**
     * Answers whether this slot was taken for pool; drainWaiters gives it back.
     */
    public abstract boolean tryAllocate(ObjectPool pool);

    public abstract Waiter[] drainWaiters(ObjectPool pool);
}
