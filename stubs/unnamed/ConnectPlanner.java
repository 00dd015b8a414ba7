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

    /** Where the call connects to: its URL's scheme, host and port; null when the request has no URL. */
    public final Address address;

    public ConnectPlanner(HttpCall call) {
        this.call = call;
        this.address = Address.of(call.request);
    }

    /** Stands in for okhttp3.Address as the search names its connect tasks: the target URL. */
    public static final class Address {
        public final HttpUrlValue url;

        public Address(HttpUrlValue url) {
            this.url = url;
        }

        static Address of(Object request) {
            Object url = request instanceof HttpRequest ? ((HttpRequest) request).url : request;
            if (url instanceof HttpUrlValue) {
                return new Address((HttpUrlValue) url);
            }
            try {
                return url == null ? null : new Address(HttpUrlValue.parse(url.toString()));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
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
        // failedConnection is ignored here; OkHttp's planner also tries it for a route to retry
        // and asks its route selector whether routes remain.
        return !deferredPlans.isEmpty();
    }
}
