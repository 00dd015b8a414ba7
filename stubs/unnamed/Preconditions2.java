package unnamed;

/** Stands in for the index failure of Compose's runtime checks. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
