package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands in, under this version's one name, for a kotlinx.coroutines CoroutineScope (the context
 * its coroutines run in) and for a callbackFlow (kind 11): a flow whose producer block registers a
 * callback that sends to the flow's channel.
 */
public class CoroutineScopeRef extends JobDelegate implements CoroutineScope, Flow<Object> {
    public final CoroutineContext context;
    public final Object block;
    public final byte kind;

    public CoroutineScopeRef(CoroutineContext context) {
        this.context = context;
        this.block = null;
        this.kind = 0;
    }

    /**
     * A launched coroutine (kotlinx's StandaloneCoroutine is both its scope and its job): the
     * launch's job, which is also the scope's context.
     */
    public CoroutineScopeRef(kotlinx.coroutines.Job job) {
        super(job);
        this.context = job;
        this.block = null;
        this.kind = 0;
    }

    public CoroutineScopeRef(Object block, byte kind) {
        this.context = EmptyCoroutineContext.INSTANCE;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        if (block == null) {
            throw new IllegalStateException("A coroutine scope is not a flow");
        }
        Flow<Object> flow = FlowKt.callbackFlow((Function2) block);
        return flow.collect(collector, continuation);
    }
}
