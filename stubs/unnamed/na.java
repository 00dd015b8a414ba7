package unnamed;

/**
 * Stands in for Compose ui's Android composition locals under this version's name na: b is
 * LocalContext and c LocalResources. The composition's host provides both.
 */
public final class na {
    public static final db1 b = new db1(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, (byte) 1);
    public static final db1 c = new db1(() -> {
        throw new IllegalStateException("CompositionLocal LocalResources not present");
    }, (byte) 1);

    private na() {
    }
}
