package unnamed;

/**
 * Stands in for kotlin.time.Duration under this version's name: a time span is kept as Kotlin's
 * packed long (see {@link TimeSpans}); this class only holds the companion callers read first.
 */
public final class TimeSpan {
    public static final TimeSpanCompanion COMPANION = new TimeSpanCompanion();

    private TimeSpan() {
    }
}
