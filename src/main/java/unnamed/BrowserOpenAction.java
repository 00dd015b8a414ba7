package unnamed;

/** Open a link target in the browser. */
public final class BrowserOpenAction extends BrowserAction {
    public final LinkTarget target;

    /**
     * Holds the target as given; nothing here checks it for null.
     */
    public BrowserOpenAction(LinkTarget target) {
        this.target = target;
    }
}
