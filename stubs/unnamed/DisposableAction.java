package unnamed;

/**
 * Stands in for the DisposableEffectResult of two effects: kind 3 removes a lifecycle observer
 * from its host; kind 4 removes a navigation handler and frees its state for another.
 */
public final class DisposableAction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposableAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public void dispose() {
        if (kind == 3) {
            ((LifecycleHost) first).getLifecycle().removeObserver(second);
        } else if (kind == 4) {
            NavigationDispatcher.removeHandler(first);
            ((NavigationEventState) second).handler = null;
        }
    }
}
