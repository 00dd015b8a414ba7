package unnamed;

/**
 * The two autofill values a toggle reports, made on first use and then shared.
 */
public final class AutofillCache {
    public static AutofillValueHolder checkedValue;
    public static AutofillValueHolder uncheckedValue;

    private AutofillCache() {
    }
}
