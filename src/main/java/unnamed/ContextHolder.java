/*
 * Keeps a Context both directly and inside an already-initialized Lazy holding the same instance.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder implements HostRef {
    public final Context context;
    public final kotlin.Lazy contextLazy;

    public ContextHolder(Context context) {
        this.context = context;
        this.contextLazy = kotlin.LazyKt.lazyOf(context);
    }
}
