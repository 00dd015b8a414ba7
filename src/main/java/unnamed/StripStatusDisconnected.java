package unnamed;

/** The strip's status: the VPN is off. */
public final class StripStatusDisconnected extends StripStatus {
    /**
     * The only instance, and equals isn't overridden, so this status compares by identity.
     */
    public static final StripStatusDisconnected INSTANCE = new StripStatusDisconnected();

    private StripStatusDisconnected() {
    }

    @Override
    public String toString() {
        return "Disconnected";
    }
}
