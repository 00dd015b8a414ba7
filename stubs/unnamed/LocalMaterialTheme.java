package unnamed;

/** Stands in for Material 3's theme local: a provides the MaterialThemeValues theme values; MaterialTheme provides it. */
public final class LocalMaterialTheme {
    public static final ProvidableContextLocal a = new ProvidableContextLocal(() -> {
        throw new IllegalStateException("No MaterialTheme provided");
    }, (byte) 1);

    private LocalMaterialTheme() {
    }
}
