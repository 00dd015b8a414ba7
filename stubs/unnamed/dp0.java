package unnamed;

/**
 * Stands in for WorkManager's ConstraintsState.ConstraintsNotMet under this version's name dp0.
 */
public final class dp0 {
    /** The reason the constraints are not met. */
    public final int reason;

    public dp0(int reason) {
        this.reason = reason;
    }
}
