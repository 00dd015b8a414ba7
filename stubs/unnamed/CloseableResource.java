package unnamed;

/**
 * A resource closed once its session ends.
 */
public interface CloseableResource {
    void close();
}
