package unnamed;

/**
 * Compose's IntSize boxed (the packed width and height of a rect's size, width in the high 32 bits),
 * as ToggleAutofillHelper kind 13 builds it; the field keeps this version's name.
 */
public final class RectMetrics {
    public final long timeoutMillis;

    public RectMetrics(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
