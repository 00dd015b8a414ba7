/*
 * Keeps one suspended emitInto call's scope, emitter, collected results, state and values between
 * resumptions.
 */
package unnamed;

import java.util.ArrayList;

public final class FlowContinuation extends Continuation2 {
    public ScopeHandle scope;
    public EmitterFactory.Emitter emitter;
    public ArrayList results;
    public FlowState state;
    public Object value;
    public int label;
    public Object lastValue;
    public String key;
    public DataFlowSource flow;
    public Object result;
    public int resultIndex;
    public final DataFlowSource owner;

    public FlowContinuation(DataFlowSource source, ContinuationHandle<? super FlowContinuation> c) {
        super(c);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resultIndex |= Integer.MIN_VALUE;
        // Re-enters the owner's emitInto with a null first argument, passing this object as the
        // continuation to resume.
        return owner.emitInto(null, this);
    }
}
