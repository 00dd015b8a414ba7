/*
 * Adapts a callable to the zzy base class: zza() runs the callable and returns its result cast to
 * String.
 */
package unnamed;

import com.google.android.gms.common.zzy;

public final class AsyncIdFetcher extends zzy {
    public final com.google.android.gms.common.a callable;

    public AsyncIdFetcher(com.google.android.gms.common.a callable) {
        super(false, 1, 5, null, null, -1L, null);
        this.callable = callable;
    }

    @Override
    public final String zza() {
        try {
            return (String) this.callable.call();
        } catch (Exception exc) {
            ErrorHandler.throwRuntime(exc);
            return null;
        }
    }
}
