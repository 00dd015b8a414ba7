/*
 * Holds an immutable snapshot of five network flags, with equality, hash and text built from all
 * five, so snapshots differing only in the passed-through flag count as different states.
 */
package unnamed;

/**
 * Stands in for WorkManager's NetworkState: what the active network offers, plus the flag the
 * caller passes through.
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState that = (NetworkState) other;
        return this.isConnected == that.isConnected && this.isValidated == that.isValidated
                && this.isMetered == that.isMetered && this.isNotRoaming == that.isNotRoaming
                && this.flag == that.flag;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isConnected);
        result = result * 31 + Boolean.hashCode(this.isValidated);
        result = result * 31 + Boolean.hashCode(this.isMetered);
        result = result * 31 + Boolean.hashCode(this.isNotRoaming);
        return result * 31 + Boolean.hashCode(this.flag);
    }

    @Override
    public String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated
                + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming
                + ", flag=" + this.flag + ')';
    }
}
