package unnamed;

/**
 * Converts a value.
 */
public interface ValueConverter {
    Object convert(Object value);
}
