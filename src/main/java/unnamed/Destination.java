package unnamed;

/**
 * The app's top-level destinations a navigation action leads to.
 */
public enum Destination {
    /**
     * name() and valueOf use these constant names, so renaming one changes both.
     */
    WELCOME,
    HOME,
    LOCATIONS,
    BROWSER,
    PAYMENT,
    EULA,
    TRAFFIC_OVER,
    SAFE_BROWSING_SETUP,
    DATA_PRIVACY
}
