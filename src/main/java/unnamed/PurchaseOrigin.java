package unnamed;

/**
 * Where a purchase was started from, kept with the pending purchase for the purchase report. The
 * screens that start purchases are not named in this source; these are this build's names.
 */
public enum PurchaseOrigin {
    ONBOARDING,
    PAYWALL,
    SETTINGS,
    PROMO;

    /** The origin as the purchase report's "from" parameter gives it (lower case). */
    public String getValue() {
        // Locale.ROOT keeps the lower-casing the same in every locale, so PAYWALL always gives
        // "paywall".
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
