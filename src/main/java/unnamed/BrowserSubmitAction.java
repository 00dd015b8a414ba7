package unnamed;

/** Submit what was typed in the address bar: an address or a search. */
public final class BrowserSubmitAction extends BrowserAction {
    /**
     * The text exactly as typed; this class neither trims nor checks it.
     */
    public final String query;

    public BrowserSubmitAction(String query) {
        this.query = query;
    }
}
