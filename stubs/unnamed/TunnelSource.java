package unnamed;

/**
 * Stands in for OkHttp's ExchangeFinder under this version's name: finds a connection for a call
 * from the plans of its route planner (TunnelSession's fast-fallback search is one).
 */
public interface TunnelSource {
    /** The route planner the search takes its plans from. */
    ConnectPlanner getTunnel();

    /** The first connection one of the plans makes; the search's failure is thrown. */
    Connection find();

    /** Stands in for okhttp3.Connection: what a successful plan hands back (a pooled connection). */
    interface Connection {
    }
}
