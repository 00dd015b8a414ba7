package unnamed;

/**
 * The plain chain node ChainNode.create makes: linking sets the next node.
 */
public final class SimpleChainNode extends ChainNode {
    public SimpleChainNode(long id) {
        super(id);
    }

    @Override
    public final void linkTo(ChainNode node) {
        // Replaces any earlier link; the previous next node is dropped.
        this.next = node;
    }
}
