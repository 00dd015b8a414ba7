package unnamed;

/**
 * Stands in for a flow collector under this version's name xc5 that forwards to a pi1.
 */
public final class xc5 {
    public final pi1 downstream;

    public xc5(pi1 downstream) {
        this.downstream = downstream;
    }
}
