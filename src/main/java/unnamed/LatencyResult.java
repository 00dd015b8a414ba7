package unnamed;

/** The result of one latency probe of a speed test: a success or a failure. */
public interface LatencyResult {
}
