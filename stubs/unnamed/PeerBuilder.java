package unnamed;

import java.util.LinkedHashSet;
import java.util.Optional;

/**
 * Stands in for the WireGuard library's com.wireguard.config.Peer.Builder as WireGuardPeer reads
 * it: the allowed IPs (insertion-ordered), the optional endpoint, preshared key and persistent
 * keepalive, and the required public key.
 */
public class PeerBuilder {
    public LinkedHashSet<Object> allowedIps = new LinkedHashSet<>();
    public Optional<Object> endpoint = Optional.empty();
    public Optional<Object> presharedKey = Optional.empty();
    public Optional<Integer> persistentKeepalive = Optional.empty();
    public Object publicKey;
}
