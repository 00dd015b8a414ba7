/*
 * Turns three signal events into actions. A start signal runs onStart, a close signal runs onStop,
 * and a stop signal launches a DedupTask over the repository, tag, label and callback in the given
 * coroutine scope. Handled events return UnitValue; any other event goes to
 * Coroutines.noMatchingBranch and yields null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class EventDispatcher implements UnaryFunction {
    public final Supplier2 onStart;
    public final Supplier2 onStop;
    public final CoroutineScope scope;
    public final RequestDeduplicator repository;
    public final String tag;
    public final String label;
    public final UnaryFunction callback;

    public EventDispatcher(
        Supplier2 onStart,
        Supplier2 onStop,
        CoroutineScope scope,
        RequestDeduplicator repository,
        String tag,
        String label,
        UnaryFunction callback
    ) {
        this.onStart = onStart;
        this.onStop = onStop;
        this.scope = scope;
        this.repository = repository;
        this.tag = tag;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object event) {
        // getClass() rejects a null event with NullPointerException before any equals check.
        event.getClass();
        if (event.equals(SignalStart.INSTANCE)) {
            this.onStart.run();
        }
        else if (event.equals(SignalClose.INSTANCE)) {
            this.onStop.run();
        }
        else {
            if (!event.equals(SignalStop.INSTANCE)) {
                Coroutines.noMatchingBranch();
                return null;
            }

            // The stop signal reaches the deduplication task, not onStop, which only the close
            // signal runs.
            DedupTask action = new DedupTask(this.repository, this.tag, this.label, this.callback, null, (byte) 1);
            ButtonSpecs.launch(this.scope, null, null, action, 3);
        }
        return UnitValue.INSTANCE;
    }
}
