package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

/**
 * Stands in for library helpers this version keeps under one name: cancelAll cancels every job a
 * Compose node launched (the node's coroutine scope being cancelled); createHandler is
 * HandlerCompat.createAsync.
 */
public final class FlowsKt {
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
}
