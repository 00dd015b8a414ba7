package unnamed;

/** A producer scope that exposes the channel it sends to. */
public interface ChannelProducer {
    ProducerChannel channel();
}
