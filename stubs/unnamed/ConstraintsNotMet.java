package unnamed;

/**
 * Stands in for WorkManager's ConstraintsState.ConstraintsNotMet.
 */
public final class ConstraintsNotMet {
    /** The reason the constraints are not met. */
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }
}
