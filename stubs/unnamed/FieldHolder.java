package unnamed;

/** Stands in for an entry of a click registry: the key it is registered under. */
public class FieldHolder {
    public Object key;
}
