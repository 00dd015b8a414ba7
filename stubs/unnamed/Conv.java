package unnamed;

/** Stands in for the packing of a position into one long. */
public final class Conv {
    private Conv() {
    }

    public static long pack(long position) {
        return position;
    }
}
