package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stands in for the coroutine body that (re)starts a view scope's work (a suspend block of scope and continuation). */
public final class Retry implements Function2 {
    public final ViewScope scope;

    public Retry(ViewScope scope, Continuation continuation) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        scope.run();
        return UnitValue.INSTANCE;
    }
}
