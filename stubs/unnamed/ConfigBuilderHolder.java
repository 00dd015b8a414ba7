package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for the holder of the coroutine context a kind-14 RequestBuilder reads its result
 * callback from.
 */
public class ConfigBuilderHolder {
    public final CoroutineContext context;

    public ConfigBuilderHolder(CoroutineContext context) {
        this.context = context;
    }
}
