package unnamed;

/**
 * Stands in for Hilt's GeneratedComponent marker on the view-model component (ViewModelC).
 */
public interface ComponentLifecycle {
}
