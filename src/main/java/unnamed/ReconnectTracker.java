package unnamed;

/**
 * Remembers the profile the tunnel last reconnected for, so a second monitor reconnect for the same
 * profile in a row counts as a reconnect loop; null once the tunnel connected or the loop was reported.
 */
public final class ReconnectTracker {
    /**
     * null means no reconnect counted since the last connect or loop report.
     */
    public String lastProfile;
}
