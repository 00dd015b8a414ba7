package unnamed;

/** The strip's status: connecting failed; the user may retry. */
public final class StripStatusFailed extends StripStatus {
    /**
     * Single shared instance, so an identity check is enough to recognise this status.
     */
    public static final StripStatusFailed INSTANCE = new StripStatusFailed();

    private StripStatusFailed() {
    }

    @Override
    public String toString() {
        return "Failed";
    }
}
