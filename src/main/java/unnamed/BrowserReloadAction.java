/*
 * A data-free browser action, so one shared instance serves every dispatch.
 */
package unnamed;

/** Load the page again. */
public final class BrowserReloadAction extends BrowserAction {
    public static final BrowserReloadAction INSTANCE = new BrowserReloadAction();

    private BrowserReloadAction() {
    }
}
