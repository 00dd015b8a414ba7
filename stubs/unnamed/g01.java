package unnamed;

/** Compose's RectangleShape under this version's name g01 (l): a shape with square corners. */
public final class g01 implements jp5 {
    public static final g01 l = new g01();

    private g01() {
    }
}
