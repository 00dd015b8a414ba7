package unnamed;

/** Stands in for a holder of Compose's current value state. */
public class Holder {
    public MutableState current = new MutableState(null, null);
}
