package unnamed;

/** The insights question was answered: open the held target. */
public final class BrowserInsightsAnsweredAction extends BrowserAction {
    /**
     * Carries no data, so one shared instance stands for every answer.
     */
    public static final BrowserInsightsAnsweredAction INSTANCE = new BrowserInsightsAnsweredAction();

    private BrowserInsightsAnsweredAction() {
    }
}
