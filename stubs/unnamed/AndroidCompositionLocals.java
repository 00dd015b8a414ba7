package unnamed;

/**
 * Stands in for Compose ui's Android composition locals: b is
 * LocalContext and c LocalResources. The composition's host provides both.
 */
public final class AndroidCompositionLocals {
    public static final ProvidableContextLocal b = new ProvidableContextLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, (byte) 1);
    public static final ProvidableContextLocal c = new ProvidableContextLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalResources not present");
    }, (byte) 1);

    private AndroidCompositionLocals() {
    }
}
