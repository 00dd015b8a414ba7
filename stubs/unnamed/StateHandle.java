package unnamed;

/**
 * Stands in for AndroidX's SavedStateHandle: a screen's saved state.
 */
public interface StateHandle {
}
