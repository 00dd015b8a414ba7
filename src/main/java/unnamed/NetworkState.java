package unnamed;

/**
 * A snapshot of the active network: connected, validated (reaches the internet), metered,
 * not roaming, and the caller's flag (whether a VPN transport was asked about).
 */
public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean flag;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean flag) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkState)) return false;
        NetworkState other = (NetworkState) obj;
        return isConnected == other.isConnected && isValidated == other.isValidated
                && isMetered == other.isMetered && isNotRoaming == other.isNotRoaming && flag == other.flag;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(isConnected);
        result = 31 * result + Boolean.hashCode(isValidated);
        result = 31 * result + Boolean.hashCode(isMetered);
        result = 31 * result + Boolean.hashCode(isNotRoaming);
        return 31 * result + Boolean.hashCode(flag);
    }

    @Override
    public String toString() {
        return "NetworkState(isConnected=" + isConnected + ", isValidated=" + isValidated + ", isMetered=" + isMetered
                + ", isNotRoaming=" + isNotRoaming + ", flag=" + flag + ")";
    }
}
