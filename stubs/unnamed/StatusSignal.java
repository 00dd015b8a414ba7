package unnamed;

/** The signal a status channel is sent. */
public final class StatusSignal {
    public static final StatusSignal INSTANCE = new StatusSignal();

    private StatusSignal() {
    }
}
