package unnamed;

/**
 * Continuation for a suspending call on LimitApi; re-entering p() resumes that call with this
 * object as its continuation.
 */
public final class SuspendCallContinuation extends rq0 {

    public Object result;
    public int label;

    public final LimitApi suspendFunction;

    public SuspendCallContinuation(LimitApi api, rq0 continuation) {
        super(continuation);
        this.suspendFunction = api;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so the callee reuses it instead
        // of wrapping a fresh one.
        label |= Integer.MIN_VALUE;
        Object value = suspendFunction.request(null, this);
        // The suspend marker must pass through unchanged so the caller suspends too; any other
        // value is wrapped in RawResult.
        if (value == ds0.COROUTINE_SUSPENDED) {
            return value;
        }
        return new RawResult(value);
    }
}
