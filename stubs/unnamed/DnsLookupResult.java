package unnamed;

/**
 * The answer of a DNS-over-HTTPS lookup of the API host: the provider that answered and the host
 * its TXT record names. DEFAULT keeps the placeholder host, so requests go to the configured one.
 */
public final class DnsLookupResult {
    public static final DnsLookupResult DEFAULT = new DnsLookupResult("default", "sample-host.example");

    public final String provider;
    public final String host;

    public DnsLookupResult(String provider, String host) {
        this.provider = provider;
        this.host = host;
    }

    @Override
    public String toString() {
        return "DnsLookupResult(provider=" + provider + ", host=" + host + ")";
    }
}
