package unnamed;

/**
 * Entry point through which background work reaches the component.
 */
public interface WorkerEntryPoint {
}
