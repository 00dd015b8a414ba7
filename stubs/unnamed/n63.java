package unnamed;

/** Stands in for LocalNavigationEventDispatcherOwner under this version's name n63: a is the local of the lt3 owner, null where none is provided. */
public final class n63 {
    public static final db1 a = new db1(() -> null, (byte) 0);

    private n63() {
    }
}
