package unnamed;

/** Stands in for the push SDK's push-subscription interface (IPushSubscription). */
public interface AddressListener {
}
