package unnamed;

/** Where a purchase was started from, kept with the pending purchase for the purchase report. */
public enum PurchaseOrigin {
    ONBOARDING,
    PAYWALL,
    SETTINGS,
    PROMO
}
