package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.State;

/** Stands in for lifecycle-runtime-compose's StateFlow.collectAsStateWithLifecycle() under this version's name y18: the flow's current value. */
public final class y18 {
    private y18() {
    }

    public static State q(StateFlow flow, Composer composer) {
        return flow::getValue;
    }
}
