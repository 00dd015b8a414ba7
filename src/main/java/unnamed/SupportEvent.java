package unnamed;

/** The app event: get help with the screen the user is on. */
public final class SupportEvent implements AppEvent {
    /**
     * One shared instance; with no data on the event, identity is its equality.
     */
    public static final SupportEvent INSTANCE = new SupportEvent();

    private SupportEvent() {
    }

    @Override
    public String toString() {
        return "SupportEvent";
    }
}
