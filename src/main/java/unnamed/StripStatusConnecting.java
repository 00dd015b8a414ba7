/*
 * Holds the connecting status with its one flag, and compares by that flag rather than by
 * identity.
 */
package unnamed;

/** The strip's status: connecting; lookingForServer while no server is chosen yet. */
public final class StripStatusConnecting extends StripStatus {
    public final boolean lookingForServer;

    public StripStatusConnecting(boolean lookingForServer) {
        this.lookingForServer = lookingForServer;
    }

    @Override
    public boolean equals(Object obj) {
        // Connecting(true) equals any other Connecting(true) but never Connecting(false), and the
        // flag-based hash code agrees with this.
        return obj instanceof StripStatusConnecting && ((StripStatusConnecting) obj).lookingForServer == lookingForServer;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(lookingForServer);
    }

    @Override
    public String toString() {
        return "Connecting(lookingForServer=" + lookingForServer + ")";
    }
}
