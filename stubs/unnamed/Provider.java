package unnamed;

/** Stands in for a provider of a value asked for on demand. */
public interface Provider {
    Object provide();
}
