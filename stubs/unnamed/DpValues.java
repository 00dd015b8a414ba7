package unnamed;

/** Stands in for Compose's Dp.compareTo under this version's name. */
public final class DpValues {
    private DpValues() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
