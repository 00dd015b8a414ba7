package unnamed;

/** Refresh the page while connected. */
public final class BrowserRefreshAction extends BrowserAction {
    /**
     * Carries no data, so one shared instance serves every refresh.
     */
    public static final BrowserRefreshAction INSTANCE = new BrowserRefreshAction();

    private BrowserRefreshAction() {
    }
}
