package unnamed;

/**
 * Guava's MoreObjects.ToStringHelper under this version's name. A helper (made with the class
 * name) keeps its values as a chain of nodes (made with kind 0): data of the helper is the last
 * node, each node's data its value, name its label (or none) and next the following node.
 * toString gives "ClassName{label=value, value}".
 */
public final class TopicStore {
    public Object data;
    public TopicStore next;
    public String name;
    /** In the json-logic evaluation role: the resolver of request keys, and the scope state callbacks work on. */
    public Object resolver;
    public Object scopeState;
    private final String className;
    private final TopicStore head;

    /** A helper for the named class; kind 1 makes the head of the node chain. */
    public TopicStore(String className, byte kind) {
        this.className = className;
        // The head is an empty node holding no value; data starts at it and moves to the last
        // node.
        this.head = new TopicStore((byte) 0);
        this.data = head;
    }

    /** In the home/browser role: the VPN controller, the locations and analytics it works from. */
    public VpnController vpnController;
    public LocationViewModel locations;
    public AnalyticsReporter analytics;

    /** The home and browser screens' store, built by the view-model component (ComponentHolder2). */
    public TopicStore(VpnController vpnController, LocationViewModel locations, AnalyticsReporter analytics) {
        // This role has no chain: head stays null, so toString prints data.
        this.className = null;
        this.head = null;
        this.vpnController = vpnController;
        this.locations = locations;
        this.analytics = analytics;
    }

    /** A value node of a helper's chain. */
    public TopicStore(byte kind) {
        this.className = null;
        this.head = null;
    }

    @Override
    public String toString() {
        // Value nodes and the store role have no head and print only their data.
        if (head == null) {
            return String.valueOf(data);
        }
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        // Starts after the head, which holds no value.
        for (TopicStore node = head.next; node != null; node = node.next) {
            builder.append(separator);
            // The separator is set only after the first value, so there is no leading comma;
            // values a then b give "a, b".
            separator = ", ";
            // A null name prints the bare value, as in Foo{x=1, 2}.
            if (node.name != null) {
                builder.append(node.name).append('=');
            }
            builder.append(node.data);
        }
        return builder.append('}').toString();
    }
}
