package unnamed;

/** Stands in for Compose's State as some animation specs name it. */
public class MutableValue extends MutableState {
    public MutableValue(Object value) {
        super(value, null);
    }

}
