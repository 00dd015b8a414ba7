package unnamed;

/**
 * Stands in, under this version's one name, for Hilt's ActivityRetainedComponent (the interface the
 * activity-retained scope implements; callers only keep it as a type) and for kotlin's
 * Throwable.addSuppressed extension.
 */
public interface ScopeFactory {

    /** kotlinx's Flow.first(): the flow's first value, once it comes. */
    static Object first(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, continuation);
    }

    /** kotlinx's CompletableDeferred(): deferred work another party completes. */
    static Deferred2 newDeferred() {
        return new CompletableDeferred2(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null));
    }

    /** Adds exception to the suppressed list of target, as kotlin's addSuppressed does; itself is skipped. */
    static void addSuppressed(Throwable target, Throwable exception) {
        if (target != exception) {
            target.addSuppressed(exception);
        }
    }
}
