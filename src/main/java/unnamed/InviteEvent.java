package unnamed;

/** The app event: invite a friend: share the store link. */
public final class InviteEvent implements AppEvent {
    public static final InviteEvent INSTANCE = new InviteEvent();

    private InviteEvent() {
    }

    @Override
    public String toString() {
        // Fixed text, the same as a data object's toString would give.
        return "InviteEvent";
    }
}
