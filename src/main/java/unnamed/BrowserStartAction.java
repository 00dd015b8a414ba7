/*
 * A stateless browser action; the private constructor leaves INSTANCE as its only instance.
 */
package unnamed;

/** Start the browser. */
public final class BrowserStartAction extends BrowserAction {
    public static final BrowserStartAction INSTANCE = new BrowserStartAction();

    private BrowserStartAction() {
    }
}
