package unnamed;

/**
 * Entry point through which activities reach the component (their injection and default
 * view-model factory).
 */
public interface ActivityEntryPoint {
}
