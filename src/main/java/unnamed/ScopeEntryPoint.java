package unnamed;

/**
 * Entry point through which the activity-retained scope hands out its builders.
 */
public interface ScopeEntryPoint {
}
