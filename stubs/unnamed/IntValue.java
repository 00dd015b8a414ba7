package unnamed;

/**
 * Stands in for Coil's Dimension.Pixels under this version's name: a size dimension of value
 * pixels (see {@link ActionPair}).
 */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntValue && ((IntValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "Pixels(px=" + this.value + ")";
    }
}
