/*
 * Continuation that feeds a resumed result back into its chained suspend call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends Continuation2 {
    public final ChainedSuspendCall flow;
    public Object result;

    public int label;

    public ResultContinuation(ChainedSuspendCall flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the sign bit. It marks the call as a resumption, so invokeSuspend
        // continues from the saved label.
        this.label |= 0x80000000;
        return flow.invokeSuspend(null, this);
    }
}
