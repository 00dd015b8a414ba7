package unnamed;

/** Stands in for Material 3's LocalAbsoluteTonalElevation: a, a Dp value, 0 where none is provided. */
public final class LocalAbsoluteTonalElevation {
    public static final ProvidableContextLocal a = new ProvidableContextLocal(() -> new Dp(0.0F), (byte) 1);

    private LocalAbsoluteTonalElevation() {
    }
}
