package unnamed;

/** Stands in for Play Billing's ProductDetails.SubscriptionOfferDetails (and one-time offer details): an offer's token. */
public final class OfferDetails {
    public final String offerToken;

    public OfferDetails(String offerToken) {
        this.offerToken = offerToken;
    }
}
