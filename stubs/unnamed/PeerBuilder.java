package unnamed;

import java.util.LinkedHashSet;
import java.util.Optional;

/**
 * Stands in for WireGuard's com.wireguard.config.Peer.Builder under this version's name: the
 * fields a {@link WireGuardPeer} is built from. A new builder has no allowed IPs, empty optionals
 * and no public key (which the peer requires).
 */
public final class PeerBuilder {
    public final LinkedHashSet allowedIps = new LinkedHashSet();
    public Optional endpoint = Optional.empty();
    public Optional presharedKey = Optional.empty();
    public Optional persistentKeepalive = Optional.empty();
    public Object publicKey;
}
