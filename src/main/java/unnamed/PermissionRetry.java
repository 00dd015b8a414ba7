package unnamed;

/** The permission prompt's result: the user asks to be prompted again. */
public final class PermissionRetry implements Event2 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final PermissionRetry INSTANCE = new PermissionRetry();

    private PermissionRetry() {
    }

    @Override
    public String toString() {
        return "PermissionRetry";
    }
}
