package unnamed;

/** Stands in for the lifecycle state a composable observes (the latest state of a LifecycleOwner); update tells its listener the state changed. */
public class LifecycleObserver2 {
    public LifecycleState state;
    public UnaryFunction onUpdate;

    public void update() {
        if (onUpdate != null) {
            onUpdate.invoke(state);
        }
    }
}
