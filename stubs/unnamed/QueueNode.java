package unnamed;

/** One queued waiter. */
public final class QueueNode {
    public final ChannelSender sender;

    public QueueNode(ChannelSender sender) {
        this.sender = sender;
    }
}
