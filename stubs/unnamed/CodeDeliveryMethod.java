package unnamed;

/**
 * Stands in for a sign-in library's code delivery method enum (the constants EnumSwitchMaps
 * maps).
 */
public enum CodeDeliveryMethod {
    EMAIL,
    SMS
}
