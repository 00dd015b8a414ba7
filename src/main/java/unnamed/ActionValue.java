package unnamed;

/** The browser's tab state: the tab's id, the tab and its current address. */
public final class ActionValue {
    /**
     * When built by ActionOwner.openUrl, id equals the tab's own id.
     */
    public final long id;
    public final TabHandle tab;
    public final String url;

    public ActionValue(long id, TabHandle tab, String url) {
        this.id = id;
        this.tab = tab;
        this.url = url;
    }
}
