package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.State;

/** Stands in for lifecycle-runtime-compose's StateFlow.collectAsStateWithLifecycle(): the flow's current value. */
public final class FlowStateCollector {
    private FlowStateCollector() {
    }

    public static State q(StateFlow flow, Composer composer) {
        // Reads the value live, ignoring the lifecycle the library collects under.
        return flow::getValue;
    }
}
