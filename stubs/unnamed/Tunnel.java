// Stand-in for the WireGuard tunnel library's com.wireguard.android.backend.Tunnel: the tunnel a
// backend runs. TunnelBackend is the same thing under this version's other name.
package unnamed;

public interface Tunnel {
}
