package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Stands in for library helpers this version keeps under one name: cancelAll cancels every job a
 * Compose node launched (the node's coroutine scope being cancelled); createHandler is
 * HandlerCompat.createAsync; createFrameSource is the main UI context Compose's AndroidUiDispatcher
 * gives (the dispatcher with its Choreographer frame clock); rememberScope is rememberCoroutineScope.
 */
public final class FlowsKt {
    /** Job.cancel(): cancels the job a response's body is read in. */
    public static void cancel(JobHandle handle) {
        handle.job.cancel(null);
    }

    /** Compose's rememberCoroutineScope(): a scope on the main thread for the composition's callbacks. */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        // A fresh MainScope per call, never cancelled; Compose remembers one and cancels it when
        // it leaves composition.
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }

    private FlowsKt() {
    }

    public static void cancelAll(BaseNode node) {
        for (Job job : new ArrayList<>(node.jobs)) {
            job.cancel(null);
        }
        node.jobs.clear();
    }

    /** A Handler on looper whose messages are asynchronous (not held back by sync barriers). */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * The dispatcher together with a frame clock on its Choreographer (AndroidUiDispatcher.Main).
     * callback is the one the dispatcher posts to the handler and the choreographer; the clock
     * posts its own.
     */
    public static CoroutineContext createFrameSource(ChoreographerWrapper dispatcher, ChoreographerWrapper.DispatchCallback callback) {
        return dispatcher.plus(new ChoreographerFrameClock(dispatcher.choreographer));
    }
}
