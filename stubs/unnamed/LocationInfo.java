package unnamed;

/** Stand-in for the Compose runtime's location source information: a line number, -1 when none. */
public final class LocationInfo {
    public final int lineNumber;

    public LocationInfo(int lineNumber) {
        this.lineNumber = lineNumber;
    }
}
