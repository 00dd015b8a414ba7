package unnamed;

/** Stands in for OkHttp's okHttpName as the connection search names its connect tasks. */
public final class HttpConstants {
    public static final String clientName = DurationUtils.clientName;

    private HttpConstants() {
    }
}
