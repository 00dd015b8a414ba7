package unnamed;

/**
 * Stands in for the HTTP client a {@link RequestConfig} sends its requests through (OneSignal's
 * HTTP client as this version names it).
 */
public interface RequestClient {
}
