package unnamed;

/** Stands in for Compose's TextForegroundStyle: b is its color, packed. */
public interface TextForegroundStyle {
    long b();
}
