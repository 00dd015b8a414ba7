package unnamed;

/**
 * Stands in for the log tag of WorkManager's NetworkRequestConstraintController (tagWithPrefix cuts a
 * tag to 23 characters).
 */
public final class NetworkConstraintTag {
    public static final String a = "WM-NetworkRequestCons";

    private NetworkConstraintTag() {
    }
}
