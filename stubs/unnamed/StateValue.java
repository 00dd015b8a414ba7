package unnamed;

/** Stands in for Compose's State: a value holder read through getValue. */
public interface StateValue {
    Object getValue();

    /** Sets the value of a mutable state; a read-only one refuses. */
    default void setValue(Object value) {
        throw new UnsupportedOperationException("This state is read-only");
    }
}
