package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code InfiniteTransition.TransitionAnimationState}: one running
 * value of a transition, read through its state. No frames run here, so the value stays where it
 * started.
 */
public final class AnimationHolder {
    public final MutableState state;

    public AnimationHolder(Object initialValue) {
        this.state = new MutableState(initialValue, SnapshotPolicies.defaultPolicy);
    }
}
