package unnamed;

/** Stands in for Compose's TextForegroundStyle under this version's name vb6: b is its color, packed. */
public interface vb6 {
    long b();
}
