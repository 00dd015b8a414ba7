/*
 * Continuation for a suspended ImpressionRepository.handle call, carrying repository, impression
 * and text fields alongside the result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SessionContinuation extends ContinuationImpl {
    public int label;
    public ImpressionRepository repository;
    public ImpressionInfo impression;
    public String text;
    public Object result;
    public final ImpressionRepository owner;

    public SessionContinuation(ImpressionRepository impressionsDb, Continuation<? super SessionContinuation> continuation) {
        super(continuation);
        this.owner = impressionsDb;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sign bit flags the call as resumed; handle is re-entered with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
