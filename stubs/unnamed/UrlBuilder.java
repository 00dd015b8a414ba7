package unnamed;

/**
 * Stands in for okhttp3.HttpUrl.Builder as the DNS fallback uses it: a copy of a URL whose host can
 * be changed.
 */
public final class UrlBuilder {
    private final HttpUrlValue source;
    private String host;

    public UrlBuilder(HttpUrlValue source) {
        this.source = source;
        this.host = source.host;
    }

    public UrlBuilder setHost(String host) {
        if (host == null || host.isEmpty()) {
            throw new IllegalArgumentException("unexpected host: " + host);
        }
        // The host is kept as given; OkHttp canonicalizes it, lowercasing and converting IDN.
        this.host = host;
        return this;
    }

    public HttpUrlValue build() {
        return new HttpUrlValue(source.scheme, host, source.port, source.rest);
    }
}
