package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Transition}: a state moving to its target under a label.
 * Nothing animates here, so the current state is always the target.
 */
public final class StateTransition {
    public final Object currentState;
    public final Object targetState;
    public final String label;

    public StateTransition(Object targetState, String label) {
        this.currentState = targetState;
        this.targetState = targetState;
        this.label = label;
    }
}
