package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * Stands in for OkHttp's RoutePlanner (RealRoutePlanner) under this version's name: the plans a
 * call's connection search (ConnectionSearch) tries in turn. This build has no network stack, so
 * the planner finds no routes of its own: it hands out only the plans put back on its deferred
 * queue, and otherwise reports through an IOException that no route is left, which the search
 * rethrows as the call's failure.
 */
public class ConnectPlanner {
    /** The call the connection is for; the search stops once it is canceled. */
    public final HttpCall call;
    /** Plans to try before any new one: a connect's follow-up plan goes first, retries last. */
    public final ArrayDeque<Plan> deferredPlans = new ArrayDeque<>();

    public ConnectPlanner(HttpCall call) {
        this.call = call;
    }

    /** The next plan to try: a deferred one if any, else none is left. */
    public Plan plan() throws IOException {
        if (call.canceled) {
            throw new IOException("Canceled");
        }
        Plan deferred = deferredPlans.pollFirst();
        if (deferred != null) {
            return deferred;
        }
        throw new IOException("No route to " + call.request);
    }

    /** Whether another plan may still be tried (after failedConnection failed, when not null). */
    public boolean hasNext(PooledConnection failedConnection) {
        return !deferredPlans.isEmpty();
    }
}
