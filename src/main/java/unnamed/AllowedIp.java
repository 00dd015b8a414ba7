/*
 * Parses one address/prefix entry and holds it as a value. The text is trimmed and split at its
 * first slash. The address part must look numeric before InetAddress resolves it, and the prefix
 * defaults to the address's full width, then is range-checked. Equality and hashing use both the
 * address and the prefix, and toString writes them back as address/prefix.
 */
package unnamed;

import com.wireguard.config.ParseException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * One AllowedIPs entry of a WireGuard peer (WireGuard's InetNetwork): a numeric address and a
 * prefix length. Without "/n" the prefix is the whole address (32 for IPv4, 128 for IPv6).
 */
public final class AllowedIp {
    public final InetAddress address;
    public final int mask;

    public AllowedIp(InetAddress address, int mask) {
        this.address = address;
        this.mask = mask;
    }

    public static AllowedIp parse(String network) throws ParseException {
        String text = network.trim();
        int slash = text.indexOf('/');
        String addressText = slash >= 0 ? text.substring(0, slash) : text;
        InetAddress address = parseNumeric(addressText);
        int maxMask = address instanceof Inet4Address ? 32 : 128;
        int mask = maxMask;
        if (slash >= 0) {
            try {
                mask = Integer.parseInt(text.substring(slash + 1));
            } catch (NumberFormatException e) {
                throw new ParseException("Invalid network mask: " + network);
            }
            if (mask < 0 || mask > maxMask) {
                throw new ParseException("Invalid network mask: " + network);
            }
        }
        return new AllowedIp(address, mask);
    }

    /** A numeric IPv4 or IPv6 address only, so no name lookup happens. */
    private static InetAddress parseNumeric(String text) throws ParseException {
        if (text.isEmpty()) {
            throw new ParseException("Empty address");
        }
        // Square brackets are removed so "[::1]" is read as the IPv6 address ::1.
        String bare = text.startsWith("[") && text.endsWith("]") ? text.substring(1, text.length() - 1) : text;
        // Any colon is taken as IPv6 text; otherwise only a dotted four-part shape passes. A host
        // name such as "example.org" is refused here, before getByName could look it up.
        boolean numeric = bare.indexOf(':') >= 0 || bare.matches("\\d{1,3}(\\.\\d{1,3}){3}");
        if (!numeric) {
            throw new ParseException("Not an IP address: " + text);
        }
        try {
            return InetAddress.getByName(bare);
        } catch (UnknownHostException | IllegalArgumentException e) {
            throw new ParseException("Invalid address: " + text);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AllowedIp)) {
            return false;
        }
        AllowedIp other = (AllowedIp) o;
        return address.equals(other.address) && mask == other.mask;
    }

    @Override
    public int hashCode() {
        // XOR of the address hash and the mask, so equal entries hash alike, as equals requires.
        return address.hashCode() ^ mask;
    }

    @Override
    public String toString() {
        return address.getHostAddress() + "/" + mask;
    }
}
