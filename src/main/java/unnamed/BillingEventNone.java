/*
 * A single shared billing event that carries nothing, compared by identity.
 */
package unnamed;

/** No event. */
public final class BillingEventNone extends BillingEvent {
    public static final BillingEventNone INSTANCE = new BillingEventNone();

    private BillingEventNone() {
    }
}
