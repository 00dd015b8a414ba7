package unnamed;

/** The log tag of the window-bounds calculation. */
public final class LogTags {
    private LogTags() {
    }

    public static final String TAG = "WindowMetricsCalculator";
}
