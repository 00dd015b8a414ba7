package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx.coroutines' NopCollector (kind 2): a flow collector that drops every value. */
public final class EmptyCollector implements FlowCollector<Object> {
    public final byte kind;

    public EmptyCollector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
