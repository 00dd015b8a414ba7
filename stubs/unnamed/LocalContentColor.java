package unnamed;

/** Stands in for Material 3's LocalContentColor: a, a Color, black where none is provided. */
public final class LocalContentColor {
    public static final ProvidableContextLocal a = new ProvidableContextLocal(() -> new Color(0xff000000L << 32), (byte) 1);

    private LocalContentColor() {
    }
}
