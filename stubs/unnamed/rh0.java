package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Stands in for a collector under this version's name rh0 that passes what it gets to a producer.
 */
public final class rh0 {
    public final ProducerScope<Object> producer;
    public final int kind;

    public rh0(ProducerScope<Object> producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }
}
