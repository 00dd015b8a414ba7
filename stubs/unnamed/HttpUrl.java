package unnamed;

import java.util.List;

/**
 * Stands in for okhttp3.HttpUrl as Retrofit's builder checks a base URL: the parsed URL and its
 * path segments (a path ending in "/" has an empty last segment).
 */
public final class HttpUrl {
    public final String url;
    public final String scheme;
    public final String host;
    public final List<String> pathSegments;

    HttpUrl(String url, String scheme, String host, List<String> pathSegments) {
        this.url = url;
        this.scheme = scheme;
        this.host = host;
        this.pathSegments = pathSegments;
    }

    public final List<String> getPathSegments() {
        return pathSegments;
    }

    @Override
    public String toString() {
        return url;
    }
}
