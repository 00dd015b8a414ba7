package unnamed;

/** Stands in for kotlin's Ref.BooleanRef: a boolean a lambda captures and changes. */
public final class BooleanRef implements java.io.Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
