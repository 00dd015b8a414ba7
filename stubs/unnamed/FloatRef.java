package unnamed;

/** Stands in for kotlin's Ref.FloatRef: a float a lambda captures and changes. */
public final class FloatRef implements java.io.Serializable {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
