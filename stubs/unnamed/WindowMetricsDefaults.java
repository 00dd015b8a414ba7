package unnamed;

/** Stands in for androidx.window's WindowMetricsCalculator.Companion defaults under this version's name. */
public final class WindowMetricsDefaults {
    public static final WindowMetricsOptions options = new WindowMetricsOptions(null);

    private WindowMetricsDefaults() {
    }
}
