package unnamed;

/**
 * Stands in for the log tag of WorkManager's NetworkRequestConstraintController under this
 * version's name l67.a (tagWithPrefix cuts a tag to 23 characters).
 */
public final class l67 {
    public static final String a = "WM-NetworkRequestCons";

    private l67() {
    }
}
