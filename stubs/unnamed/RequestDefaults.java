package unnamed;

/**
 * Stands in for coil's ImageRequest.Defaults as an error result reaches it: the loader's default
 * images (error, fallback), each null when the loader sets none.
 */
public final class RequestDefaults {
    public final Object error;
    public final Object fallback;

    public RequestDefaults(Object error, Object fallback) {
        this.error = error;
        this.fallback = fallback;
    }
}
