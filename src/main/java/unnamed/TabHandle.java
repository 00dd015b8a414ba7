package unnamed;

/** The browser's open tab: its id and the address it was opened with. */
public final class TabHandle {
    public final long id;
    public final String initialUrl;

    /**
     * Both fields are final: initialUrl stays the opening address whatever the tab loads later.
     */
    public TabHandle(long id, String initialUrl) {
        this.id = id;
        this.initialUrl = initialUrl;
    }
}
