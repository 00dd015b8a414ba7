package unnamed;

/** The one-off events of a subscription screen: navigate, subscribe, open a link, open the settings, or nothing. */
public abstract class BillingEvent {
}
