package unnamed;

/**
 * The locations tab's route (the server locations list), a navigation destination of the bottom bar. Its serial name is "Locations".
 */
public final class LocationTab {
    public static final LocationTab INSTANCE = new LocationTab();

    private LocationTab() {
    }

    @Override
    public final String toString() {
        // Returns the serial name, so logging the route prints "Locations".
        return "Locations";
    }
}
