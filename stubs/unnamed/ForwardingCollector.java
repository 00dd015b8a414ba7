package unnamed;

/**
 * Stands in for a flow collector that forwards to a DownstreamCollector.
 */
public final class ForwardingCollector {
    public final DownstreamCollector downstream;

    public ForwardingCollector(DownstreamCollector downstream) {
        this.downstream = downstream;
    }
}
