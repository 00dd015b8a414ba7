package unnamed;

/** The signal a session channel is sent. */
public final class SessionSignal {
    public static final SessionSignal INSTANCE = new SessionSignal();

    private SessionSignal() {
    }
}
