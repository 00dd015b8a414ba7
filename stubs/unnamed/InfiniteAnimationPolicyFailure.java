package unnamed;

/**
 * Stands in for the failure Compose's withInfiniteAnimationFrameNanos reaches:
 * an InfiniteAnimationPolicy in the context, which this build does not run.
 */
public final class InfiniteAnimationPolicyFailure {
    private InfiniteAnimationPolicyFailure() {
    }

    public static void c() {
        throw new IllegalStateException("An InfiniteAnimationPolicy is in the coroutine context; infinite animations are not run under one here");
    }
}
