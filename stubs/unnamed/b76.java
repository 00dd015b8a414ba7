package unnamed;

/** Stands in for Material 3's LocalAbsoluteTonalElevation under this version's name b76: a, a Dp value, 0 where none is provided. */
public final class b76 {
    public static final db1 a = new db1(() -> new Dp(0.0F), (byte) 1);

    private b76() {
    }
}
