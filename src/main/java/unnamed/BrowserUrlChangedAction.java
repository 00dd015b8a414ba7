/*
 * A browser action carrying the page's new address; null is stored unchecked.
 */
package unnamed;

/** The page's address changed. */
public final class BrowserUrlChangedAction extends BrowserAction {
    public final String url;

    public BrowserUrlChangedAction(String url) {
        this.url = url;
    }
}
