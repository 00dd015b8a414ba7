/*
 * Saved state for a suspended CacheStorage.load call; resuming stores the result and calls load
 * again with this object.
 */
package unnamed;

public final class SuspendDelegateContinuation extends Continuation2 {
    public Object result;
    public int resumeFlags;
    public final CacheStorage owner;

    public SuspendDelegateContinuation(CacheStorage cacheStorage, Continuation2 continuation) {
        super(continuation);
        this.owner = cacheStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before load is re-entered with this continuation as its only
        // argument.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
