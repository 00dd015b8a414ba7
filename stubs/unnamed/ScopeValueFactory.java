package unnamed;

/**
 * Stands in for Hilt's activity-retained SwitchingProvider of the retained lifecycle
 * (ActivityRetainedComponentManager.LifecycleModule.provideActivityRetainedLifecycle): each get builds
 * a new lifecycle, which the scope keeps as its only one.
 */
public final class ScopeValueFactory implements EventSource {

    @Override
    public Object get() {
        return new ClosingHelper();
    }
}
