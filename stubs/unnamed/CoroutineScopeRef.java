package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stands in for a kotlinx.coroutines CoroutineScope under this version's name: the context its coroutines run in. */
public class CoroutineScopeRef implements CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeRef(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
