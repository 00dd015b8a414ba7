package unnamed;

/**
 * Stands in for OkHttp's RoutePlanner.Plan: one attempt to connect to one route, in steps (TCP,
 * then TLS and the rest); each step answers a ConnectResult instead of throwing.
 */
public interface Plan {
    /** Whether the plan holds a connection that needs no further step (a pooled one). */
    boolean isReady();

    ConnectResult connectTcp();

    ConnectResult connectTlsEtc();

    /** The steps after TCP (TLS and the rest), under the name the fast-fallback search calls. */
    default ConnectResult connectTls() {
        return connectTlsEtc();
    }

    /** The connection this plan made, once its steps succeeded. */
    PooledConnection handleSuccess();

    void cancel();

    /** A fresh copy of this plan to try again later, or null when it may not be retried. */
    Plan retry();
}
