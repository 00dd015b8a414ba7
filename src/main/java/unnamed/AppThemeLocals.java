package unnamed;

/**
 * The app theme's composition locals: b the dimensions (AppDimensions), c the
 * typography (ThemeTypography), f the app state (AppStateProvider, whose billing repository the payment route's subscribe events use). The theme provides each; there is no default.
 */
public final class AppThemeLocals {
    /**
     * Reading b outside a theme that provides it throws instead of falling back to a default.
     */
    public static final ProvidableContextLocal b = new ProvidableContextLocal(() -> {
        throw new IllegalStateException("No dimensions provided");
    }, (byte) 1);
    public static final ProvidableContextLocal c = new ProvidableContextLocal(() -> {
        throw new IllegalStateException("No typography provided");
    }, (byte) 1);
    /**
     * f behaves the same: the payment route fails at once if the app state is missing.
     */
    public static final ProvidableContextLocal f = new ProvidableContextLocal(() -> {
        throw new IllegalStateException("No app state provided");
    }, (byte) 1);

    private AppThemeLocals() {
    }
}
