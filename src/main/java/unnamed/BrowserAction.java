package unnamed;

/** The actions of the in-app browser screen. */
public abstract class BrowserAction {
}
