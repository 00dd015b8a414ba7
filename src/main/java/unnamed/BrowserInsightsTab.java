package unnamed;

/**
 * The route of the browser insights screen (what the secure browser blocked). Its serial name is "BrowserInsights".
 */
public final class BrowserInsightsTab {
    public static final BrowserInsightsTab INSTANCE = new BrowserInsightsTab();

    private BrowserInsightsTab() {
    }

    /**
     * Prints as the route's serial name rather than the default class-and-hash text.
     */
    @Override
    public final String toString() {
        return "BrowserInsights";
    }
}
