package unnamed;

/**
 * Provides a position (a packed offset).
 */
public interface OffsetProvider {
    long provide();
}
