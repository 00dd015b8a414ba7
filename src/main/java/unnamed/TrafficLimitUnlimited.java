package unnamed;

/**
 * The plan has no traffic cap.
 */
public final class TrafficLimitUnlimited extends TrafficLimit {
    public static final TrafficLimitUnlimited INSTANCE = new TrafficLimitUnlimited();

    /**
     * Private, so INSTANCE is the only value and comparing by identity is enough.
     */
    private TrafficLimitUnlimited() {}

    @Override
    public String toString() {
        return "Unlimited";
    }
}
