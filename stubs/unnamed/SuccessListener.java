package unnamed;

import android.os.Trace;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for two library callbacks under this version's one name, told apart by kind:
 * kind 0 is Firebase's traced component factory (ComponentMonitor), which runs the wrapped
 * component's factory inside a trace section named after the component; kind 10 is the
 * completion listener of the in-app review request, which keeps its helper and activity; kind 16
 * is WorkManager's Executor.future resolver (an executor and the task it runs there).
 */
public final class SuccessListener implements OnCompleteListener, Function1<Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;

    public SuccessListener(String name, ComponentEntry entry) {
        this.kind = 0;
        this.first = name;
        this.second = entry;
    }

    public SuccessListener(Object helper, Object activity, byte kind) {
        this.kind = kind;
        this.first = helper;
        this.second = activity;
    }

    /** Kind 0: makes the component under a trace section named after it. */
    @Override
    public Object invoke(Object container) {
        Trace.beginSection((String) first);
        try {
            return ((ComponentEntry) second).factory.invoke(container);
        } finally {
            Trace.endSection();
        }
    }

    /** Kind 10: the review request finished; nothing is launched from a failed request. */
    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            android.util.Log.w("PlayCore", "Review request failed", task.getException());
        }
    }

    /** Kind 16: runs the task on the executor and completes the future with its answer or failure. */
    public Object attachCompleter(FutureHolder completer) {
        java.util.concurrent.Executor executor = (java.util.concurrent.Executor) first;
        Function2Supplier task = (Function2Supplier) second;
        executor.execute(() -> {
            try {
                completer.set(task.get());
            } catch (Throwable t) {
                completer.setException(t);
            }
        });
        return task;
    }
}
