/*
 * Three premium states, each carrying the lowercase string stored in value.
 */
package unnamed;

public enum PremiumStatus {
    PREMIUM("premium"),
    NOT_PREMIUM("not_premium"),
    UNDEFINED("undefined");

    public final String value;

    private PremiumStatus(String str) {
        this.value = str;
    }
}
