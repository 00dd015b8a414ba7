package unnamed;

/**
 * Stands in for Compose's ScrollingLogic as the scroll frames name it: the axis and direction of a
 * scrollable, the conversion between a delta along that axis and a packed Offset (see
 * {@link FlowSignal}), and the dispatch of an offset through the scroll scope, which answers the
 * part it consumed.
 */
public class SpecHolder {
    /** The scroll scope's scrollBy: consumes a delta along the axis and answers what it consumed. */
    public interface ScrollScope {
        float scrollBy(float delta);
    }

    public Orientation orientation = Orientation.Vertical;
    public boolean reverseDirection;
    /** The scope an animated scroll dispatches through (also read as {@link #source}). */
    public ScrollScope scope;
    public ScrollScope source;

    public SpecHolder() {
    }

    public SpecHolder(Orientation orientation, boolean reverseDirection, ScrollScope scope) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.scope = scope;
        this.source = scope;
    }

    /** The delta as an Offset on this axis. */
    public long toOffset(float delta) {
        return orientation == Orientation.Horizontal ? pack(delta, 0f) : pack(0f, delta);
    }

    /** The Offset's component along this axis. */
    public float toFloat(long offset) {
        return orientation == Orientation.Horizontal ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) offset);
    }

    public float reverse(float delta) {
        return reverseDirection ? -delta : delta;
    }

    public long reverseIfNeeded(long offset) {
        if (!reverseDirection) return offset;
        return pack(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset));
    }

    /** Scrolls by the offset's delta on this axis through the scope; answers the consumed part as an Offset. */
    public long dispatchScroll(ScrollScope scope, long offset, int source) {
        // The source is ignored and no nested-scroll parent is asked, unlike Compose's
        // ScrollingLogic.
        if (scope == null) return 0L;
        return toOffset(scope.scrollBy(toFloat(offset)));
    }

    /** The same scroll under the name the fling frames call. */
    public long scrollBy(ScrollScope scope, long offset, int source) {
        return dispatchScroll(scope, offset, source);
    }

    public long dispatch(ScrollScope scope, long offset, int source) {
        return dispatchScroll(scope, offset, source);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
