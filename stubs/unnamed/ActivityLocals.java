package unnamed;

/** Stands in for the activity composition local (LocalActivity) under this version's names. */
public final class ActivityLocals {
    public static final ContextLocal localActivity = new ContextLocal(new LocalFactory((byte) 3), (byte) 1);
    /** The same local under the other name callers use. */
    public static final ContextLocal activity = localActivity;

    private ActivityLocals() {
    }
}
