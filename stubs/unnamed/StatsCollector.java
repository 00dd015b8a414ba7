// Stand-in for the WireGuard tunnel library's GoBackend as the statistics reader sees it (see
// ActionDispatcher): it keeps the tunnel now running. The stand-in starts none, so its state names
// no tunnel and statistics come back empty.
package unnamed;

public final class StatsCollector {
    public final CurrentTunnel state = new CurrentTunnel();
}
