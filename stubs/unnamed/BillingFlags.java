package unnamed;

/**
 * Stands in for an internal holder of the Play Billing library whose static state the purchase
 * constructor ({@link PurchaseRecord}) reads so that it is initialised first; it holds nothing the
 * app uses.
 */
public final class BillingFlags {
    public static final int flag = 0;

    private BillingFlags() {
    }
}
