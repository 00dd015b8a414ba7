package unnamed;

/** Reads a lazily set value out of its holder. */
public interface ValueAccessor {
    Object read(LazyValueHolder holder, Object value);
}
