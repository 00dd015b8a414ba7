// Stand-in for the WireGuard tunnel library's com.wireguard.android.backend.Tunnel under this
// version's name: the tunnel a backend runs and reports statistics for. The project's monitor only
// hands it to its statistics provider, so it needs no members; the provider knows it as Tunnel.
package unnamed;

public interface TunnelBackend extends Tunnel {
}
