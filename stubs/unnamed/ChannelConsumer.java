package unnamed;

/** The body of a channel-producing flow: runs with the channel it sends to. */
public interface ChannelConsumer {
    Object invoke(ProducerChannel channel);
}
