/*
 * Parses "host:port" text into an immutable host and port pair and prints it back in that form.
 * Parsing borrows java.net.URI by adding a scheme, so URI's rules decide which hosts are accepted,
 * and the brackets URI keeps around an IPv6 literal are stripped before storing.
 */
package unnamed;

import com.wireguard.config.ParseException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * A WireGuard peer's endpoint (WireGuard's InetEndpoint): a host (name or address, IPv6 in
 * brackets) and a port, parsed from "host:port".
 */
public final class EndpointParser {
    public final String host;
    public final int port;

    public EndpointParser(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static EndpointParser parse(String endpoint) throws ParseException {
        if (endpoint == null || endpoint.trim().isEmpty()) {
            throw new ParseException("Empty endpoint");
        }
        URI uri;
        try {
            uri = new URI("wg://" + endpoint.trim());
        } catch (URISyntaxException e) {
            throw new ParseException("Invalid endpoint: " + endpoint);
        }
        if (uri.getHost() == null) {
            throw new ParseException("Invalid endpoint host: " + endpoint);
        }
        // URI reports -1 when no port is given, so "example.org" alone fails here.
        if (uri.getPort() < 0 || uri.getPort() > 65535) {
            throw new ParseException("Missing or invalid port: " + endpoint);
        }
        String host = uri.getHost();
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        return new EndpointParser(host, uri.getPort());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EndpointParser && host.equals(((EndpointParser) o).host) && port == ((EndpointParser) o).port;
    }

    @Override
    public int hashCode() {
        return host.hashCode() ^ port;
    }

    @Override
    public String toString() {
        // A colon in the host marks an IPv6 address, which is bracketed again so the port stays
        // separable.
        boolean v6 = host.indexOf(':') >= 0;
        return (v6 ? "[" + host + "]" : host) + ":" + port;
    }
}
