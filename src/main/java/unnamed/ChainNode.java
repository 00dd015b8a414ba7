/*
 * Base node of a singly linked chain keyed by a long id; create always builds a SimpleChainNode.
 */
package unnamed;

public abstract class ChainNode {
    public ChainNode next;
    public long id;

    public abstract void linkTo(ChainNode node);

    public ChainNode(long id) {
        this.id = id;
    }

    public ChainNode create(long id) {
        return new SimpleChainNode(id);
    }
}
