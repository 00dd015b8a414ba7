package unnamed;

/**
 * A navigation the app asks for, in the order ComposeHelpers.toDestination maps them: the first
 * eight and the last lead to a destination of the same name; NONE keeps the current screen and
 * DEFAULT goes to the destination the caller gives.
 */
public enum NavAction {
    WELCOME,
    HOME,
    LOCATIONS,
    BROWSER,
    PAYMENT,
    EULA,
    TRAFFIC_OVER,
    SAFE_BROWSING_SETUP,
    /**
     * The only action that keeps the current screen, mapped to 1 in NavActionMappings.
     */
    NONE,
    DEFAULT,
    DATA_PRIVACY
}
