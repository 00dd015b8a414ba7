package unnamed;

import java.lang.reflect.Type;

/**
 * What the DNS fallback reads a DNS-over-HTTPS JSON answer with: the app's JSON format.
 */
public interface DnsResolverClient {
    <T> T decodeFromString(String text, Type type);
}
