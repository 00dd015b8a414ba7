// Stand-in for the WireGuard tunnel library's Statistics.PeerStats: one peer's received and sent
// byte counts and the time of its latest handshake (ms, 0 for none).
package unnamed;

public final class PeerStats {
    public final long rxBytes;
    public final long txBytes;
    public final long lastHandshake;

    public PeerStats(long rxBytes, long txBytes, long lastHandshake) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.lastHandshake = lastHandshake;
    }

    @Override
    public String toString() {
        return "PeerStats(rxBytes=" + rxBytes + ", txBytes=" + txBytes + ", lastHandshake=" + lastHandshake + ")";
    }
}
