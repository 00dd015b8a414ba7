package unnamed;

/**
 * Stands in for the source a {@link StreamState} reads from.
 */
public interface StreamSource {
}
