package unnamed;

/**
 * Stands in for Compose's ModifierNodeElement under this version's name: an element that makes its
 * chain node and brings an existing node up to date with its own values.
 */
public abstract class ChainElement {
    public abstract ChainNode create();

    public abstract void update(ChainNode node);
}
