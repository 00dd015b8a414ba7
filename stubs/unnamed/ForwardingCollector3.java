package unnamed;

/**
 * Stands in for a flow collector that forwards to a DownstreamCollector.
 */
public final class ForwardingCollector3 {
    public final DownstreamCollector downstream;

    public ForwardingCollector3(DownstreamCollector downstream) {
        this.downstream = downstream;
    }
}
