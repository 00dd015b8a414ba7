package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Stands in for a collector that passes what it gets to a producer.
 */
public final class ProducerCollector {
    public final ProducerScope<Object> producer;
    public final int kind;

    public ProducerCollector(ProducerScope<Object> producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }
}
