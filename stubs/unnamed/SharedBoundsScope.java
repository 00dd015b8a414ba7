package unnamed;

/** Stands in for Compose's SharedTransitionScope as its bounds lookup reads it: the shared elements' entries. */
public class SharedBoundsScope {
    public final ObjectVector entries = new ObjectVector();
}
