package unnamed;

/**
 * Entry point through which fragments reach the component (their injection and default view-model
 * factory).
 */
public interface FragmentEntryPoint {
}
