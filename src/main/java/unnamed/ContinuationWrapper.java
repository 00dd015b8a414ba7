/*
 * Resumption state for a suspended LatencyProbe.measure call: invokeSuspend stores the incoming
 * result, sets the sign bit of label and re-enters measure with this object.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public long position;
    public Object result;
    public int label;
    public final LatencyProbe owner;

    public ContinuationWrapper(LatencyProbe receiver, Continuation2 completion) {
        super(completion);
        owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.measure(this);
    }
}
