package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for lifecycle-runtime-compose's StateFlow.collectAsStateWithLifecycle(): the flow's current value. */
public final class StateCollectors {
    private StateCollectors() {
    }

    public static StateValue collect(StateFlow flow, Composer composer) {
        return flow::getValue;
    }
}
