package unnamed;

/** The app event: contact the team. */
public final class ContactEvent implements AppEvent {
    public static final ContactEvent INSTANCE = new ContactEvent();

    private ContactEvent() {
    }

    @Override
    public String toString() {
        return "ContactEvent";
    }
}
