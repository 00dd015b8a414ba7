package unnamed;

/**
 * The graph's bannerController binding: what screens report their banner and page states through,
 * to analytics. Screens get it from a composition local.
 */
public final class ClockSync {
    /**
     * All banner and page reports go through this one reporter.
     */
    public final AnalyticsReporter analytics;

    public ClockSync(AnalyticsReporter analytics) {
        this.analytics = analytics;
    }
}
