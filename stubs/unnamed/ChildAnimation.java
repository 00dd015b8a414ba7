package unnamed;

/** Stands in for one child animation of a transition (TransitionAnimationState): its animation, value and running state and when it started. */
public class ChildAnimation {
    /** Stands in for the child's TargetBasedAnimation. */
    public static class Animation {
        public Object targetValue;

        public Object valueAt(long playTime) {
            return targetValue;
        }

        /**
         * Always true; Compose compares against the duration.
         */
        public boolean isFinishedAt(long playTime) {
            return true;
        }
    }

    public Animation animation = new Animation();
    public final MutableState valueState = new MutableState(null, null);
    public final Options running = new Options();
    public boolean resetStart = true;
    public boolean finished;
    public long startTime;
}
