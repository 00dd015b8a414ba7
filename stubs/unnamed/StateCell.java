package unnamed;

/** Stands in for Compose's MutableState: a value holder read through getValue and written through setValue. */
public interface StateCell extends StateValue {
    void setValue(Object value);
}
