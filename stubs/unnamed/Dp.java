package unnamed;

/** Stands in for Compose's Dp: a is the value in dp. */
public final class Dp {
    public final float a;

    public Dp(float a) {
        this.a = a;
    }

    /** Dp.equals-impl0: two dp values are equal when their floats are. */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && Float.compare(((Dp) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
