package unnamed;

/**
 * View model binding 1 of the view-model component: the key-pair holder and analytics.
 */
public final class KeyPairViewModel extends CloseableHolder {
    /**
     * The one companion instance; its constructor is private.
     */
    public static final Companion Companion = new Companion();

    public final Analytics analytics;
    public final KeyPairHolder holder;

    public KeyPairViewModel(Analytics analytics, KeyPairHolder holder) {
        this.analytics = analytics;
        this.holder = holder;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
