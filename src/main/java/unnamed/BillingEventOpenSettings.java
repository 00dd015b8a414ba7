/*
 * A single shared, stateless billing event; its private constructor leaves callers using INSTANCE.
 */
package unnamed;

/** Open the system settings. */
public final class BillingEventOpenSettings extends BillingEvent {
    public static final BillingEventOpenSettings INSTANCE = new BillingEventOpenSettings();

    private BillingEventOpenSettings() {
    }
}
