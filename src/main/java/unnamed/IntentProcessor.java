package unnamed;

import android.content.Intent;
import kotlin.coroutines.Continuation;

/**
 * Handles an incoming intent in a suspending call; a resumed call passes its saved locals in the
 * continuation (IntentContinuation) instead of the arguments.
 */
public interface IntentProcessor {
    /**
     * The call returns COROUTINE_SUSPENDED when it suspends; otherwise it returns its result
     * directly.
     */
    Object process(Intent intent, String action, boolean flag, Continuation continuation);
}
