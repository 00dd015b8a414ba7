package unnamed;

/**
 * Stands in for a flow collector under this version's name kc5 that forwards to a pi1.
 */
public final class kc5 {
    public final pi1 downstream;

    public kc5(pi1 downstream) {
        this.downstream = downstream;
    }
}
