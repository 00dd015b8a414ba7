/*
 * Continuation for ReceiveReceiptRepository.sendReceiveReceipt. On resume it stores the result,
 * marks label, and calls that method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineStateMachine2 extends Continuation2 {

    public Object result;
    public int label;

    public final ReceiveReceiptRepository stateMachine;

    public CoroutineStateMachine2(ReceiveReceiptRepository repo, Continuation<? super CoroutineStateMachine2> continuation) {
        super(continuation);
        this.stateMachine = repo;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume, while the low bits keep the state number.
        label |= Integer.MIN_VALUE;
        return this.stateMachine.sendReceiveReceipt(null, null, null, this);
    }
}
