package unnamed;

/** The plain UI event with no data that ToggleAutofillHelper kind 16 sends to its event sink. */
public final class DefaultEvent {
    /**
     * The single instance, so every send of this event is the same object.
     */
    public static final DefaultEvent INSTANCE = new DefaultEvent();

    private DefaultEvent() {
    }

    @Override
    public String toString() {
        return "DefaultEvent";
    }
}
