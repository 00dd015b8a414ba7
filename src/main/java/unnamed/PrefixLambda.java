package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The home view model's onStart actions (arity 2: the collector and the continuation), by kind: 1
 * on the settings keys, 0 on the empty source. Each emits one empty (null) value first, so the
 * combine it feeds has a value from this source at once instead of waiting for it.
 */
public final class PrefixLambda implements Function2<Object, Object, Object> {
    public final int arity;
    public final Continuation completion;
    public final int kind;

    public PrefixLambda(int arity, Continuation completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Both kinds run this same body: one null emission. Collectors downstream must take null
        // as "no value yet".
        return ((FlowCollector<Object>) collector).emit(null, (Continuation) continuation);
    }
}
