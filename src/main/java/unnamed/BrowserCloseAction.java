/*
 * Closing the browser as one stateless action, shared through INSTANCE.
 */
package unnamed;

/** Close the browser. */
public final class BrowserCloseAction extends BrowserAction {
    public static final BrowserCloseAction INSTANCE = new BrowserCloseAction();

    private BrowserCloseAction() {
    }
}
