package unnamed;

/**
 * The page load a browser session was opened with; BrowserSession carries and compares it.
 */
public final class LoadRequest {
}
