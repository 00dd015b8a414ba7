package unnamed;

/**
 * Stands in for the Compose modifier node NodeElement makes: it keeps the element's source, sink
 * and mode, which NodeElement.update overwrites; linking sets the next node, as SimpleChainNode does.
 */
public class PositionedNode extends ChainNode {
    public ValueSource source;
    public EventSink sink;
    public ModeKind mode;

    public PositionedNode() {
        super(0L);
    }

    @Override
    public void linkTo(ChainNode node) {
        this.next = node;
    }
}
