package unnamed;

/** A press a gesture node saw, at an Offset packed into a long, for its GestureDispatcher. */
public final class GestureEvent {
    public final GestureNode node;
    public final long position;

    public GestureEvent(GestureNode node, long position) {
        this.node = node;
        this.position = position;
    }
}
