package unnamed;

/**
 * Stands in for a flow collector that forwards to a DownstreamCollector.
 */
public final class ForwardingCollector2 {
    public final DownstreamCollector downstream;

    public ForwardingCollector2(DownstreamCollector downstream) {
        this.downstream = downstream;
    }
}
