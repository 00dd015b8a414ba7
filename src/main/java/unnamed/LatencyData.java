package unnamed;

/** The running speed test's state that a latency probe's result carries. */
public class LatencyData {
}
