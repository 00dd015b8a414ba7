package unnamed;

/**
 * Stands in for okhttp3.HttpUrl as the DNS fallback rewrites request hosts: scheme, host, port and
 * the rest of the URL; toBuilder makes a builder that can change the host.
 */
public final class HttpUrlValue {
    public final String scheme;
    public final String host;
    public final int port;
    /** Path, query and fragment, as written. */
    public final String rest;

    public HttpUrlValue(String scheme, String host, int port, String rest) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.rest = rest;
    }

    /** Parses an absolute http or https URL. */
    public static HttpUrlValue parse(String url) {
        java.net.URI uri = java.net.URI.create(url);
        String rest = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            rest += "?" + uri.getRawQuery();
        }
        if (uri.getRawFragment() != null) {
            rest += "#" + uri.getRawFragment();
        }
        // No explicit port gives -1, unlike OkHttp, which gives 80 or 443.
        return new HttpUrlValue(uri.getScheme(), uri.getHost(), uri.getPort(), rest);
    }

    public String host() {
        return host;
    }

    public UrlBuilder toBuilder() {
        return new UrlBuilder(this);
    }

    @Override
    public String toString() {
        return scheme + "://" + host + (port == -1 ? "" : ":" + port) + rest;
    }
}
