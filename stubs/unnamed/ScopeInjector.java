package unnamed;

/**
 * Stands in for Hilt's GeneratedComponent marker as the activity-retained component carries it
 * (ActivityRetainedC): what the component manager hands out as the retained scope's component.
 */
public interface ScopeInjector {
}
