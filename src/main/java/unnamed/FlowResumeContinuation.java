/*
 * Resume hook for ActiveServiceSource.getActiveService: it stores the value it is resumed with and
 * calls back into that method, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowResumeContinuation extends Continuation2 {
    public ActiveServiceSource caller;
    public FlowCollector collector;
    public Object result;
    public int label;
    public final ActiveServiceSource owner;

    public FlowResumeContinuation(final ActiveServiceSource owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(final Object result) {
        this.result = result;
        // mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.getActiveService(this);
    }
}
