package unnamed;

/**
 * The value a composition local gives when its factory kind has no default of its own.
 */
public final class FallbackValues {
    public static final FallbackValues DEFAULT = new FallbackValues();

    private FallbackValues() {
    }
}
