/*
 * Wraps a ScrollTarget so that scroll, inProgress and dispatchDelta go straight to the delegate,
 * while visible and atStart are answered from two lazy values built over layoutState. Both lazy
 * values come from ThresholdCheck objects that differ only in their tag: 0 for visible and 1 for
 * atStart.
 */
package unnamed;

public final class DerivedStateWrapper implements ScrollTarget {
    public final ScrollTarget delegate;
    public final LazyValue lazyVisible;
    public final LazyValue lazyAtStart;

    public DerivedStateWrapper(ScrollTarget delegate, LayoutState layoutState) {
        this.delegate = delegate;

        this.lazyVisible = Lazies.of(new ThresholdCheck(layoutState, (byte) 0));
        this.lazyAtStart = Lazies.of(new ThresholdCheck(layoutState, (byte) 1));
    }

    @Override
    public final boolean atStart() {
        // Unboxes the result, so the check must yield a non-null Boolean.
        return ((Boolean) this.lazyAtStart.getValue()).booleanValue();
    }

    @Override
    public final boolean inProgress() {
        return this.delegate.inProgress();
    }

    @Override
    public final Object scroll(ScrollPriority scrollPriority, SuspendFunction block, ContinuationCallback continuationCallback) {
        return this.delegate.scroll(scrollPriority, block, continuationCallback);
    }

    @Override
    public final boolean visible() {
        return ((Boolean) this.lazyVisible.getValue()).booleanValue();
    }

    @Override
    public final float dispatchDelta(float pixels) {
        return this.delegate.dispatchDelta(pixels);
    }
}
