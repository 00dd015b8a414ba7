package unnamed;

/** Stands in for Compose's TraversableNode under this version's name: a modifier node found by a walk of its kind. */
public interface TraversableNode {
}
