package unnamed;

/**
 * The route of the developer options screen. Its serial name is "DevOptions".
 */
public final class DevOptionsTab {
    /**
     * The single instance. equals is not overridden, so this route compares by identity.
     */
    public static final DevOptionsTab INSTANCE = new DevOptionsTab();

    private DevOptionsTab() {
    }

    @Override
    public final String toString() {
        return "DevOptions";
    }
}
