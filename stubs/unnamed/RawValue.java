package unnamed;

/**
 * Stands in for a library value: a raw value in a.
 */
public class RawValue {
    public Object a;
}
