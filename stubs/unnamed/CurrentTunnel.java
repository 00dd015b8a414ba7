// Stand-in for GoBackend's record of the tunnel it runs: the tunnel and the wireguard-go handle of
// it (-1 while none runs). Statistics are read only for this tunnel.
package unnamed;

public final class CurrentTunnel {
    public Tunnel tunnel;
    public int handle = -1;
}
