package unnamed;

/**
 * The app state the screens get as a composition local: it holds the billing repository that the
 * subscribe events start their purchase flow on.
 */
public final class AppStateProvider {
    /**
     * The field is final, so every screen reading this local shares one billing repository.
     */
    public final BillingRepositoryImpl billing;

    public AppStateProvider(BillingRepositoryImpl billing) {
        this.billing = billing;
    }
}
