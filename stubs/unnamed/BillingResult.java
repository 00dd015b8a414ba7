package unnamed;

/**
 * Stands in for Play Billing's BillingResult: a response code (0 is OK) and the debug message.
 */
public class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
