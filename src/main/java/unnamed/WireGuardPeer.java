/*
 * Immutable value for one WireGuard peer built from a PeerBuilder: allowed IPs, optional endpoint,
 * preshared key and keepalive, plus a required public key. equals and hashCode use all five
 * fields, while toString shows only the public key and endpoint.
 */
package unnamed;

import com.wireguard.crypto.Key;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public final class WireGuardPeer {

    public final Set allowedIps;
    public final Optional endpoint;
    public final Optional presharedKey;
    public final Optional persistentKeepalive;
    public final Key publicKey;

    public WireGuardPeer(PeerBuilder builder) {
        // Copying into a new LinkedHashSet keeps insertion order and detaches the set from later
        // builder changes, and the unmodifiable wrapper blocks edits through this peer.
        this.allowedIps = Collections.unmodifiableSet(new LinkedHashSet((LinkedHashSet) builder.allowedIps));
        // The Optional fields are taken as given and must be non-null, since equals and hashCode
        // call them directly.
        this.endpoint = (Optional) builder.endpoint;
        this.presharedKey = (Optional) builder.presharedKey;
        this.persistentKeepalive = (Optional) builder.persistentKeepalive;
        Key key = (Key) builder.publicKey;
        // A missing public key fails construction with a NullPointerException carrying this
        // message.
        Objects.requireNonNull(key, "Peers must have a public key");
        this.publicKey = key;
    }

    /** From the five-slot builder KeyPairHolder fills when it parses a [Peer] section. */
    public WireGuardPeer(ConfigBuilder builder) {
        this(builder.asPeerBuilder());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WireGuardPeer)) {
            return false;
        }
        WireGuardPeer other = (WireGuardPeer) obj;
        return this.allowedIps.equals(other.allowedIps)
                && this.endpoint.equals(other.endpoint)
                && this.presharedKey.equals(other.presharedKey)
                && this.persistentKeepalive.equals(other.persistentKeepalive)
                && this.publicKey.equals(other.publicKey);
    }

    @Override
    public final int hashCode() {
        // Seeded with 31 plus the allowedIps hash, and each later field adds as result * 31 + its
        // hash. Set hashes ignore order.
        int result = this.allowedIps.hashCode() + 31;
        result = result * 31 + this.endpoint.hashCode();
        result = result * 31 + this.presharedKey.hashCode();
        result = result * 31 + this.persistentKeepalive.hashCode();
        return result * 31 + this.publicKey.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(Peer ");
        sb.append(this.publicKey.d());
        // Appends the endpoint only when present, and the preshared key and keepalive are never
        // printed.
        StringBuilderConsumer consumer = new StringBuilderConsumer(sb, (byte) 4);
        this.endpoint.ifPresent(consumer);
        sb.append(')');
        return sb.toString();
    }
}
