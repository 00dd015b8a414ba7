package unnamed;

/** Stands in for Compose's AnimationState: b holds the current value. */
public final class AnimationState {
    public final MutableState b;

    public AnimationState(Object initial) {
        this.b = new MutableState(initial, null);
    }
}
