package unnamed;

/**
 * Stands in for Compose's IntOffset/IntSize: two ints (x and y, or width and height).
 */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntPair && ((IntPair) o).first == first && ((IntPair) o).second == second;
    }

    @Override
    public int hashCode() {
        return first * 31 + second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
