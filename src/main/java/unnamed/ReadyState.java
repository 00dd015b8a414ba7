/*
 * Ready VPN state whose equality, hash code and text all derive from vpnStatus alone. Two
 * instances match exactly when their statuses are equal.
 */
package unnamed;

public final class ReadyState implements VpnState {
  public final VpnStatus vpnStatus;

  public ReadyState(VpnStatus vpnStatus) {
    this.vpnStatus = vpnStatus;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ReadyState) {
        ReadyState state = (ReadyState) other;
        if (vpnStatus.equals(state.vpnStatus)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return vpnStatus.hashCode();
  }

  @Override
  public final String toString() {
    return "Ready(vpnStatus=" + vpnStatus + ")";
  }
}
