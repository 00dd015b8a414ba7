package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code ComposableLambdaKt}: composable lambdas kept under a key.
 * Nothing is remembered here (see {@link Composer}), so each call makes a new one.
 */
public final class ComposableLambdas {
    /** rememberComposableLambda: the block under its key. */
    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        // A new lambda every call, where Compose remembers one per call site and swaps its block.
        return composableLambda(key, block, composer);
    }

    /** rememberDecoratedNavEntries: the entries, each wrapped by the decorators (nothing to wrap here). */
    public static java.util.ArrayList decorateEntries(java.util.List entries, java.util.List decorators, Composer composer, int changed) {
        return new java.util.ArrayList(entries);
    }

    /** Kotlin's Continuation.intercepted(). */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    private ComposableLambdas() {
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return new ComposableBlock(key, true, block);
    }

    public static ComposableBlock remember(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableBlock lambdaInstance(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }
}
