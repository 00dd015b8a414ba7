package unnamed;

/**
 * Stands in for Google's data-transport destination (CCTDestination): where events are sent.
 * DEFAULT is the local one of this build.
 */
public final class TransportConfig {
    public static final TransportConfig DEFAULT = new TransportConfig("local");

    public final String name;

    public TransportConfig(String name) {
        this.name = name;
    }
}
