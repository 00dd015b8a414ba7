package unnamed;

/**
 * The app theme's composition locals: b the dimensions (AppDimensions), c the
 * typography (cd6), f the app state (AppStateProvider, whose billing repository the payment route's subscribe events use). The theme provides each; there is no default.
 */
public final class AppThemeLocals {
    public static final db1 b = new db1(() -> {
        throw new IllegalStateException("No dimensions provided");
    }, (byte) 1);
    public static final db1 c = new db1(() -> {
        throw new IllegalStateException("No typography provided");
    }, (byte) 1);
    public static final db1 f = new db1(() -> {
        throw new IllegalStateException("No app state provided");
    }, (byte) 1);

    private AppThemeLocals() {
    }
}
