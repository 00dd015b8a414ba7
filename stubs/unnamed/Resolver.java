package unnamed;

/**
 * Resolves a key to its value.
 */
public interface Resolver {
    Object resolve(Object key);
}
