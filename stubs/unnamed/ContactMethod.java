package unnamed;

/**
 * Stands in for a sign-in library's contact method enum (the constants EnumSwitchMaps maps).
 */
public enum ContactMethod {
    EMAIL,
    SMS
}
