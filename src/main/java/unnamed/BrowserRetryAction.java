package unnamed;

/** Retry after a failed load while connected. */
public final class BrowserRetryAction extends BrowserAction {
    /**
     * Carries no data, so one shared instance serves every retry.
     */
    public static final BrowserRetryAction INSTANCE = new BrowserRetryAction();

    private BrowserRetryAction() {
    }
}
