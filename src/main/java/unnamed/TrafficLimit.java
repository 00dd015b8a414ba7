package unnamed;

/**
 * What the free plan's traffic limit looks like to the UI: no limit known, unlimited, a share used,
 * or reached. Subclasses are the cases.
 */
public abstract class TrafficLimit {
}
