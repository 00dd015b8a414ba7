package unnamed;

/** Receives the browser view's page and render events (BrowserListenerImpl). */
public interface BrowserListener {
}
