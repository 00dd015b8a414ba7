package unnamed;

/** Stands in for a transition's frame state: when it started, its child animations and whether it is running. */
public class Animatable2 {
    /** Stands in for Compose's MutableVector of the children. */
    public static class Children {
        public Object[] content = new Object[16];
        public int size;
    }

    public long startTime = Long.MIN_VALUE;
    public final Children animations = new Children();
    public final MutableState runningState = new MutableState(null, null);
}
