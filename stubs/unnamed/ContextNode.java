package unnamed;

/** A node that reads its context bundle from its values and keeps a snapshot of it. */
public class ContextNode {
    public final java.util.Map<Object, Object> values = new java.util.HashMap<>();
    public ContextBundle bundle;
    public ContextSnapshot snapshot;
}
