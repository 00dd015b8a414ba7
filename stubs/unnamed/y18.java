package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Stands in for lifecycle-runtime-compose's StateFlow.collectAsStateWithLifecycle() under this version's name y18: the flow's current value. */
public final class y18 {
    private y18() {
    }

    public static z06 q(StateFlow flow, Composer composer) {
        return flow::getValue;
    }
}
