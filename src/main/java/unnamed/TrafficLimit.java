package unnamed;

/**
 * The traffic limit shown on the home and location screens; each kind of limit is a subclass.
 */
public abstract class TrafficLimit {
}
