package unnamed;

/**
 * Stand-in for a Compose layout-aware modifier node (a node that knows its measured size, packed
 * as two ints) under this version's name.
 */
public class Box2 extends ModifierNode {
    public long size;
}
