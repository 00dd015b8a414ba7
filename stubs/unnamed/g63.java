package unnamed;

/** Stands in for activity-compose's LocalActivity under this version's name g63: a is the local of the hosting Activity. */
public final class g63 {
    public static final db1 a = new db1(() -> null, (byte) 0);

    private g63() {
    }
}
