package unnamed;

/** Stands in for the owner of a channel (a producer coroutine or a flow's collector) as a drain reads it. */
public class ChannelOwner {
    public Object channel;

    public ChannelOwner(Object channel) {
        this.channel = channel;
    }
}
