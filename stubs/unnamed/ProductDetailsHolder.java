package unnamed;

/** Stands in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (kind 0: no update of an old purchase). */
public final class ProductDetailsHolder {
    public final byte kind;
    public String oldPurchaseToken;
    public int replacementMode;

    public ProductDetailsHolder(byte kind) {
        this.kind = kind;
    }
}
