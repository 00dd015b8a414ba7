package unnamed;

/** Compose's ProgressBarRangeInfo: current value in start..end with a step count (0 = continuous). */
public final class RangeInfo {
    /** An indeterminate progress: value 0 in the empty range 0..0. */
    public static final RangeInfo ZERO = new RangeInfo(0.0f, 0.0f, 0.0f, 0);

    public final float current;
    public final float start;
    public final float end;
    public final int steps;

    public RangeInfo(float current, float start, float end, int steps) {
        this.current = current;
        this.start = start;
        this.end = end;
        this.steps = steps;
    }
}
