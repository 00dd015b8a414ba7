package unnamed;

/**
 * The home tab's route (the connection screen), a navigation destination of the main screen's bottom bar. Its serial name is "Home".
 */
public final class HomeTab {
    /**
     * This is the only instance; the constructor is private.
     */
    public static final HomeTab INSTANCE = new HomeTab();

    private HomeTab() {
    }

    @Override
    public final String toString() {
        // The text equals the route's serial name, "Home".
        return "Home";
    }
}
