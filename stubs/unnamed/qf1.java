package unnamed;

/**
 * Stands in for a flow collector under this version's name qf1 that forwards to a pi1.
 */
public final class qf1 {
    public final pi1 downstream;

    public qf1(pi1 downstream) {
        this.downstream = downstream;
    }
}
