package unnamed;

/** Stands in for Material 3's LocalContentColor under this version's name mp0: a, a Color, black where none is provided. */
public final class mp0 {
    public static final db1 a = new db1(() -> new Color(0xff000000L << 32), (byte) 1);

    private mp0() {
    }
}
