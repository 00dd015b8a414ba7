package unnamed;

/**
 * Stands in for a library's requirement level enum (the constants RequirementSwitchMap maps).
 */
public enum RequirementLevel {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
