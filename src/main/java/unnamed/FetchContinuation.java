/*
 * Resumption state for BufferedQueue.receiveCatching. When resumed, it stores the result, sets the
 * sign bit of label, and calls receiveCatching again with itself. A suspended marker passes
 * through unchanged, and any other value is returned wrapped in a Wrapper.
 */
package unnamed;

public final class FetchContinuation extends Continuation2 {

    public int label;

    public Object result;

    public final BufferedQueue owner;

    public FetchContinuation(BufferedQueue owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed before it is handed back to
        // receiveCatching.
        this.label |= Integer.MIN_VALUE;
        Object value = BufferedQueue.receiveCatching(this.owner, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Wrapper(value);
    }
}
