package unnamed;

/**
 * Stands in for a flow collector that forwards to a DownstreamCollector.
 */
public final class ForwardingCollector4 {
    public final DownstreamCollector downstream;

    public ForwardingCollector4(DownstreamCollector downstream) {
        this.downstream = downstream;
    }
}
