package unnamed;

/**
 * The subscription state the server picker checks.
 */
public interface SubscriptionState {
}
