/*
 * Stand-in for OkHttp's ExchangeFinder (the fast-fallback / sequential connection search) under
 * this version's name.
 */
package unnamed;

public interface ConnectionSearch {
    /** Finds a connection for the call: the first plan that connects. */
    Object awaitResponse() throws java.io.IOException;

    /** The route planner the search takes its plans from. */
    Object connectionPlanner();

    /** Whether the search still has work in flight. */
    boolean hasMore();
}
