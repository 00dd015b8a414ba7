package unnamed;

/**
 * Where a purchase was started from, kept with the pending purchase for the purchase report. The
 * screens that start purchases are not named in this source; these are this build's names.
 */
public enum PurchaseOrigin {
    ONBOARDING,
    PAYWALL,
    SETTINGS,
    PROMO
}
