package unnamed;

/**
 * The tunnel session's info (SpeedTestState) under the name the health monitor gives its
 * data-class copy.
 */
public final class ConnectionInfo {
    private ConnectionInfo() {
    }

    public static SpeedTestState copy(SpeedTestState source, String profileName, Object second, Object third, int fourth, int fifth,
            boolean sixth, Long connectedAt, long connectedElapsed, long downloaded, long uploaded, long downloadedDiff,
            long uploadedDiff, int mask) {
        return SpeedTestState.copy(source, profileName, second, third, fourth, fifth, sixth, connectedAt, connectedElapsed,
                downloaded, uploaded, downloadedDiff, uploadedDiff, mask);
    }
}
