package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stands in for Compose's MutableInteractionSource: a is the flow of
 * interactions it emits (a MutableSharedFlow), the store CoroutineWorker2's tag 20 and a
 * surface's interaction tracker (k kind 21) collect.
 */
public class MutableInteractionSource {
    public Object a = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
}
