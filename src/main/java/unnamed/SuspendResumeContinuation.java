/*
 * Resume hook for NetworkResponse.resume: it records the resume value and calls that method again,
 * passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final NetworkResponse owner;

    public SuspendResumeContinuation(final NetworkResponse owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(final Object result) {
        this.result = result;
        // mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Whatever resume returns becomes the result of this call unchanged.
        return this.owner.resume(this);
    }
}
