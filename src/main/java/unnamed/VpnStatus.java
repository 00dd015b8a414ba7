package unnamed;

/**
 * The status a ready VPN connection carries (see ReadyState).
 */
public interface VpnStatus {
}
