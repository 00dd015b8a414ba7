package unnamed;

/** Stands in for Compose's Dp under this version's name o81: a is the value in dp. */
public final class o81 {
    public final float a;

    public o81(float a) {
        this.a = a;
    }

    /** Dp.equals-impl0: two dp values are equal when their floats are. */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o81 && Float.compare(((o81) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
