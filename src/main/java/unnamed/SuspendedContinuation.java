/*
 * Suspended state for MeteringRepository.load; resuming re-enters load and wraps any value it
 * finishes with in a ResultExtractor.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedContinuation extends ContinuationImpl2 {

    public Object result;
    public int label;
    public final MeteringRepository owner;

    public SuspendedContinuation(MeteringRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object maybeFailure = this.owner.load(this);
        // The suspension marker is passed through unchanged, so the caller still sees the
        // suspension; any other value is wrapped.
        return maybeFailure == CoroutineSingletons.COROUTINE_SUSPENDED
            ? maybeFailure
            : new ResultExtractor(maybeFailure);
    }
}
