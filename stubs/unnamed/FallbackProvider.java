package unnamed;

/**
 * The fallback a failed task's recovery goes on with.
 */
public interface FallbackProvider {
    Object provide();
}
