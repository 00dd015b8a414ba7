/*
 * A continuation that stores the resumed result and re-enters VpnLimitsManager.persistPendingUsage
 * with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation3 extends Continuation2 {
    public Object result;
    public int label;

    public final VpnLimitsManager flow;

    public FlowContinuation3(VpnLimitsManager flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit marks this call as a resumption for the re-entered suspend
        // function.
        this.label |= Integer.MIN_VALUE;

        return flow.persistPendingUsage(this);
    }
}
