package unnamed;

/** Stands in for kotlin's Ref.ObjectRef: a reference a lambda captures and changes. */
public final class ObjectRef implements java.io.Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
