// Stand-in for the WireGuard tunnel library's Statistics as GoBackend.getStatistics fills it: the
// counters of each peer read from the running tunnel's config; peerStats is the statistics' map
// of peers. The kind tells which role made it.
package unnamed;

import com.wireguard.crypto.Key;
import java.util.Map;

public final class StatsResult extends TunnelStatistics {
    public final byte kind;
    public final Map<Key, PeerStats> peerStats = this.peers;

    public StatsResult(byte kind) {
        this.kind = kind;
    }
}
