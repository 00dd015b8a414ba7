package unnamed;

/** The strip's status: the tunnel waits for the network to come back. */
public final class StripStatusWaitingForNetwork extends StripStatus {
    /**
     * The private constructor keeps this the only instance; compare it by identity.
     */
    public static final StripStatusWaitingForNetwork INSTANCE = new StripStatusWaitingForNetwork();

    private StripStatusWaitingForNetwork() {
    }

    @Override
    public String toString() {
        return "WaitingForNetwork";
    }
}
