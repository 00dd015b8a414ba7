/*
 * Stand-in for the OneSignal push SDK's lazy-value reader (under this version's name): the block
 * that builds a lazy value, for StartupTimeline to time.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyResolver implements Supplier2 {
    public final Lazy lazy;

    public LazyResolver(Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object get() {
        return this.lazy.getValue();
    }
}
