// Stand-in for the WireGuard tunnel library's Statistics: the per-peer counters of a tunnel, by the
// peer's public key (StatsResult is the statistics a backend reads). A tunnel stand-in that carries no traffic reports no peers.
package unnamed;

import com.wireguard.crypto.Key;
import java.util.HashMap;
import java.util.Map;

public class TunnelStatistics {
    public final Map<Key, PeerStats> peers = new HashMap<>();
}
