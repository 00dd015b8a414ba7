/*
 * Stand-in for the few coroutine and Kotlin runtime helpers the push SDK code calls; hands on to
 * kotlinx-coroutines and the Kotlin stdlib.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class JobUtil {

    private JobUtil() {
    }

    /** A new, not yet completed deferred with no parent job. */
    public static CompletableDeferred newDeferred() {
        return CompletableDeferredKt.CompletableDeferred(null);
    }

    public static void attachSuppressed(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }
}
