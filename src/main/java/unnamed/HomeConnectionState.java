/*
 * Immutable snapshot of the home screen's connection display: the control slot, the connected
 * flag, the connection start time, the download and upload speeds and the selected virtual
 * location. Equality and hashing cover all six fields. The three UI models are checked as non-null
 * at construction, and controlState must also be non-null wherever hashCode is called.
 */
package unnamed;

public final class HomeConnectionState {
    public final ContentSlot controlState;
    public final boolean isConnected;
    public final long connectStartElapsedTimeMs;
    public final SpeedUiModel downloadSpeed;
    public final SpeedUiModel uploadSpeed;
    public final SelectedLocationUiModel virtualLocation;

    public HomeConnectionState(ContentSlot contentSlot, boolean z, long j, SpeedUiModel speedUiModel, SpeedUiModel speedUiModel2, SelectedLocationUiModel virtualLocationUiModel) {
        // getClass throws NullPointerException for a null argument, so a null speed or location
        // fails at construction.
        speedUiModel.getClass();
        speedUiModel2.getClass();
        virtualLocationUiModel.getClass();
        this.controlState = contentSlot;
        this.isConnected = z;
        this.connectStartElapsedTimeMs = j;
        this.downloadSpeed = speedUiModel;
        this.uploadSpeed = speedUiModel2;
        this.virtualLocation = virtualLocationUiModel;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeConnectionState) {
                HomeConnectionState homeConnectionState = (HomeConnectionState) obj;
                // controlState is compared by identity rather than equals, so only the same
                // ContentSlot instance counts as equal; the other objects go through
                // Objects2.areEqual.
                return this.controlState == homeConnectionState.controlState && this.isConnected == homeConnectionState.isConnected && this.connectStartElapsedTimeMs == homeConnectionState.connectStartElapsedTimeMs && Objects2.areEqual(this.downloadSpeed, homeConnectionState.downloadSpeed) && Objects2.areEqual(this.uploadSpeed, homeConnectionState.uploadSpeed) && Objects2.areEqual(this.virtualLocation, homeConnectionState.virtualLocation);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds controlState, isConnected and the start time through the two helpers, then adds
        // the hash of each remaining field, multiplying by 31 between steps.
        int hash = HashMixer.addLong(HashUtils.addBoolean(this.controlState.hashCode() * 31, this.isConnected, 31), 31, this.connectStartElapsedTimeMs);
        int hash2 = (this.downloadSpeed.hashCode() + hash) * 31;
        int hash3 = (this.uploadSpeed.hashCode() + hash2) * 31;
        return this.virtualLocation.hashCode() + hash3;
    }

    public final String toString() {
        // The text labels the object HomeConnectionUiModel rather than this class's name, which
        // matters when searching logs.
        return "HomeConnectionUiModel(controlState=" + this.controlState + ", isConnected=" + this.isConnected + ", connectStartElapsedTimeMs=" + this.connectStartElapsedTimeMs + ", downloadSpeed=" + this.downloadSpeed + ", uploadSpeed=" + this.uploadSpeed + ", virtualLocation=" + this.virtualLocation + ")";
    }
}
