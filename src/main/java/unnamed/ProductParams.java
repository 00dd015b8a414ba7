package unnamed;

/**
 * Play Billing's BillingFlowParams.ProductDetailsParams as the app builds it: the product and the offer
 * token, taken from its builder (first the product, second the token).
 */
public final class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    public ProductParams(KeyPairHolder builder) {
        this.product = (ProductInfo) builder.first;
        this.offerToken = (String) builder.second;
        // Only the product is required. A null offer token passes, while a null product throws
        // after both fields are set.
        if (product == null) throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
    }
}
