package unnamed;

/** Stands in for Compose's MutableState as some files name it: a value read and written through getValue and setValue. */
public class ObservableValue extends MutableState {
    public ObservableValue(Object value) {
        super(value, null);
    }
}
