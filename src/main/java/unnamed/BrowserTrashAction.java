package unnamed;

/** The toolbar's trash button: clear the browsing data. */
public final class BrowserTrashAction extends BrowserAction {
    /**
     * Carries no data, so one shared instance serves every trash click.
     */
    public static final BrowserTrashAction INSTANCE = new BrowserTrashAction();

    private BrowserTrashAction() {
    }
}
