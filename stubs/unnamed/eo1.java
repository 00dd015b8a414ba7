package unnamed;

/**
 * Stands in for the failure Compose's withInfiniteAnimationFrameNanos reaches under this version's
 * name eo1: an InfiniteAnimationPolicy in the context, which this build does not run.
 */
public final class eo1 {
    private eo1() {
    }

    public static void c() {
        throw new IllegalStateException("An InfiniteAnimationPolicy is in the coroutine context; infinite animations are not run under one here");
    }
}
