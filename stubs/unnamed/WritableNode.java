package unnamed;

/** Stands in for the push SDK's IModelStore (under this version's name): models added and removed under a change tag. */
public interface WritableNode {
}
