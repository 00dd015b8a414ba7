package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code DpCornerSize}: a corner size in dp.
 */
public final class CornerSize {
    public final float value;

    public CornerSize(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerSize && Float.compare(((CornerSize) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + value + ".dp)";
    }
}
