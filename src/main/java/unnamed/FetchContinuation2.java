/*
 * Keeps the suspended state of NotificationRepository.fetch: the FetchState carried across
 * suspension, the last resumed result and the label for the state machine.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation2 extends ContinuationImpl2 {

    public FetchState state;
    public Object result;
    public int label;
    public final NotificationRepository owner;

    public FetchContinuation2(
        NotificationRepository owner,
        Continuation<? super FetchContinuation2> $completion
    ) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label flags a resumption before fetch is re-entered with null state,
        // false and this continuation.
        label |= Integer.MIN_VALUE;
        return this.owner.fetch((FetchState) null, false, this);
    }
}
