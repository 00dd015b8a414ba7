package unnamed;

/** Open a web link (terms, privacy policy, subscription management). */
public final class BillingEventOpenLink extends BillingEvent {
    public final String url;

    /**
     * The address is kept as given. It is not parsed or checked here.
     */
    public BillingEventOpenLink(String url) {
        this.url = url;
    }
}
