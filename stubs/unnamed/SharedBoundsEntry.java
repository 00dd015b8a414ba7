package unnamed;

/** An entry of a SharedBoundsScope: the node whose bounds it tracks. */
public class SharedBoundsEntry {
    public SharedBoundsNode node;
}
