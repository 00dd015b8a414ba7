package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Stands in for the task OkHttp's FastFallbackExchangeFinder.launchTcpConnect schedules: it runs
 * the plan's TCP step once and, while the plan is still in flight, hands the result to the search.
 */
public final class ConnectTask extends TaskScheduler.Task {
    public final Plan plan;
    public final TunnelSession search;

    public ConnectTask(String name, Plan plan, TunnelSession search) {
        super(name);
        this.plan = plan;
        this.search = search;
    }

    @Override
    public long runOnce() {
        ConnectResult result;
        try {
            result = plan.connectTcp();
        } catch (Throwable e) {
            result = new ConnectResult(plan, null, e);
        }
        // A plan the search cancelled meanwhile is no longer waited for.
        if (((CopyOnWriteArrayList) search.call).contains(plan)) {
            ((LinkedBlockingDeque) search.token).offer(result);
        }
        return -1L;
    }
}
