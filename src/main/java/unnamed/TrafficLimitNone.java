package unnamed;

/**
 * No traffic limit is known (yet), so nothing is shown.
 */
public final class TrafficLimitNone extends TrafficLimit {
    /**
     * One shared instance; equals isn't overridden, so identity is its equality.
     */
    public static final TrafficLimitNone INSTANCE = new TrafficLimitNone();

    private TrafficLimitNone() {}

    @Override
    public String toString() {
        return "None";
    }
}
