package unnamed;

/**
 * The route of the screen shown when the free traffic is used up. Its serial name is "TrafficOver".
 */
public final class TrafficOverSource {
    public static final TrafficOverSource INSTANCE = new TrafficOverSource();

    private TrafficOverSource() {
    }

    @Override
    public final String toString() {
        // Returns the serial name. INSTANCE is the route's only value.
        return "TrafficOver";
    }
}
