package unnamed;

/** The permission prompt's result: the user dismissed it. */
public final class PermissionDismissed implements Event2 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final PermissionDismissed INSTANCE = new PermissionDismissed();

    private PermissionDismissed() {
    }

    @Override
    public String toString() {
        return "PermissionDismissed";
    }
}
