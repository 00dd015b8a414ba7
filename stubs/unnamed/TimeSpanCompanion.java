package unnamed;

/** Stands in for kotlin.time.Duration.Companion under this version's name (see {@link TimeSpan}). */
public final class TimeSpanCompanion {
    TimeSpanCompanion() {
    }
}
