package unnamed;

/**
 * A screen as the analytics events name it (the "screen" and "from" parameters); TrackedScreen is
 * one.
 */
public class AnalyticsScreen {
    /**
     * Kept exactly as given; nothing here checks it for null or empty.
     */
    public final String name;

    public AnalyticsScreen(String name) {
        this.name = name;
    }
}
