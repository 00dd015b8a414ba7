package unnamed;

/** The share of a limit that is left, as the home screen's limit bars draw it. */
public final class LimitProgress {
    private LimitProgress() {
    }

    /**
     * Whole percent of the cap still left, 0 to 100: e.g. cap 100 and 30 used give 70. A cap of
     * zero or less leaves nothing.
     */
    public static int restPercent(LimitUsage limit) {
        long max = limit.max.longValue();
        if (max <= 0L) {
            return 0;
        }
        // Usage over the cap clamps to 0, so the result is never negative.
        long rest = max - limit.used.longValue();
        if (rest < 0L) {
            rest = 0L;
        }
        // Integer division truncates: a cap of 3 with 1 used gives 200 / 3 = 66.
        return (int) Math.min(100L, rest * 100L / max);
    }
}
