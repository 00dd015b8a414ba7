/*
 * The browser toolbar's back press as one shared, stateless instance, reached through INSTANCE.
 */
package unnamed;

/** The toolbar's back button. */
public final class BrowserBackAction extends BrowserAction {
    public static final BrowserBackAction INSTANCE = new BrowserBackAction();

    private BrowserBackAction() {
    }
}
