package unnamed;

/**
 * Stands in for a flow collector under this version's name di4 that forwards to a pi1.
 */
public final class di4 {
    public final pi1 downstream;

    public di4(pi1 downstream) {
        this.downstream = downstream;
    }
}
