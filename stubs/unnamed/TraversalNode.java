package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a descendant walk: its element (visited only while attached), its children, and a
 * child and data still pending to be handled.
 */
public class TraversalNode {
    public final AttachedNode element;
    public final List<TraversalNode> children = new ArrayList<>();
    public TraversalNode pendingChild;
    public Object pendingData;

    public TraversalNode(AttachedNode element) {
        this.element = element;
    }
}
