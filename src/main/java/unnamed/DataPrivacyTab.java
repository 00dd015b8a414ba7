package unnamed;

/**
 * The route of the data privacy screen (the data sharing consent settings). Its serial name is "DataPrivacy".
 */
public final class DataPrivacyTab {
    /**
     * The single instance. equals is not overridden, so this route compares by identity.
     */
    public static final DataPrivacyTab INSTANCE = new DataPrivacyTab();

    private DataPrivacyTab() {
    }

    @Override
    public final String toString() {
        return "DataPrivacy";
    }
}
