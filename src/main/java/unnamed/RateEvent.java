package unnamed;

/** The app event: rate the app. */
public final class RateEvent implements AppEvent {
    /**
     * Sole instance: the constructor is private, so identity comparison is enough.
     */
    public static final RateEvent INSTANCE = new RateEvent();

    private RateEvent() {
    }

    @Override
    public String toString() {
        return "RateEvent";
    }
}
