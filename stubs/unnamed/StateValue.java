package unnamed;

/** Stands in for Compose's State: a value holder read through getValue. */
public interface StateValue {
    Object getValue();
}
