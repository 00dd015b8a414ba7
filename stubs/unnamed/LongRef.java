package unnamed;

/** Stands in for kotlin's Ref.LongRef: a long a lambda captures and changes. */
public final class LongRef implements java.io.Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
