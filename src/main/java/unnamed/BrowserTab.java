package unnamed;

/**
 * The browser tab's route (the in-app secure browser), a navigation destination of the bottom bar. Its serial name is "Browser".
 */
public final class BrowserTab {
    public static final BrowserTab INSTANCE = new BrowserTab();

    private BrowserTab() {
    }

    /**
     * Prints as its serial name, "Browser", not the default class-and-hash text.
     */
    @Override
    public final String toString() {
        return "Browser";
    }
}
