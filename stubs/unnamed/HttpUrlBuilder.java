/*
 * Parses a URL with java.net.URI and splits its path into segments.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for okhttp3.HttpUrl.Builder: parse reads an http or https URL (relative to base when
 * one is given) and build returns it.
 */
public final class HttpUrlBuilder {
    private URI uri;

    public final HttpUrlBuilder parse(HttpUrl base, String input) {
        try {
            URI parsed = base == null ? new URI(input) : new URI(base.url).resolve(input);
            String scheme = parsed.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
            }
            if (parsed.getHost() == null) {
                throw new IllegalArgumentException("Invalid URL host: " + input);
            }
            this.uri = parsed;
            return this;
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + input, e);
        }
    }

    public final HttpUrl build() {
        if (uri == null) {
            throw new IllegalStateException("scheme == null");
        }
        String path = uri.getRawPath();
        if (path == null || path.isEmpty()) {
            path = "/";
        }
        List<String> segments = new ArrayList<>(Arrays.asList(path.substring(1).split("/", -1)));
        // Unlike OkHttp, the host is not lowercased and segments stay percent-encoded.
        return new HttpUrl(uri.toString(), uri.getScheme().toLowerCase(), uri.getHost(), segments);
    }
}
