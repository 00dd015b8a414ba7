package unnamed;

/** A timeout of the given length in milliseconds (ToggleAutofillHelper kind 13 builds it). */
public final class RectMetrics {
    public final long timeoutMillis;

    public RectMetrics(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
