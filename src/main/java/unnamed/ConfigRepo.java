package unnamed;

/**
 * View model binding 3 of the view-model component: the consent screen's model, which answers
 * its continue and privacy actions from the user's entitlement and the app's settings, and reports
 * them through analytics.
 */
public final class ConfigRepo extends CloseableHolder {
    public static final Companion Companion = new Companion();

    public final Analytics analytics;
    public final LocalStore stateHolder;
    public final ConfigKeys configKeys;
    public final Holder2 backend;

    public ConfigRepo(Analytics analytics, LocalStore stateHolder, ConfigKeys configKeys, Holder2 backend) {
        this.analytics = analytics;
        this.stateHolder = stateHolder;
        this.configKeys = configKeys;
        this.backend = backend;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
