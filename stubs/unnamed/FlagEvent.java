package unnamed;

/** The event sent once when a pending flag (an automatic login) was set. */
public final class FlagEvent {
    public static final FlagEvent INSTANCE = new FlagEvent();

    private FlagEvent() {
    }
}
