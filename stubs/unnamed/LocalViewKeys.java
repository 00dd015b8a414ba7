package unnamed;

/**
 * Stands in for Compose UI's LocalView: the Android view hosting the composition.
 */
public final class LocalViewKeys {
    public static final LocalKey localView = new LocalKey("LocalView");

    private LocalViewKeys() {
    }
}
