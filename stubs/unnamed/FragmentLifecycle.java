package unnamed;

/**
 * Stand-in for a fragment's LifecycleRegistry; {@code state} is its current state under the name
 * the fragments read.
 */
public final class FragmentLifecycle extends LifecycleRegistry {
    public LifecycleState state = LifecycleState.INITIALIZED;

    public FragmentLifecycle(LifecycleHost owner) {
        super(owner, true);
    }

    @Override
    public void handleLifecycleEvent(LifecycleEvent event) {
        state = event.getTargetState();
        super.handleLifecycleEvent(event);
    }
}
