// Stand-in for the WireGuard tunnel library's Statistics: the per-peer counters of a tunnel, by the
// peer's public key. A tunnel stand-in that carries no traffic reports no peers.
package unnamed;

import com.wireguard.crypto.Key;
import java.util.HashMap;
import java.util.Map;

public final class TunnelStatistics {
    public final Map<Key, PeerStats> peers = new HashMap<>();
}
