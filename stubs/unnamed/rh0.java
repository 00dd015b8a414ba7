package unnamed;

/**
 * Stands in for a collector under this version's name rh0 that passes what it gets to a producer.
 */
public final class rh0 {
    public final qt4 producer;
    public final int kind;

    public rh0(qt4 producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }
}
