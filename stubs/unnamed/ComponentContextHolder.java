package unnamed;

/** Gives the key an entry is grouped under. */
public interface ComponentContextHolder {
    Object keyOf(Object entry);
}
