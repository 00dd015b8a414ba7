package unnamed;

/**
 * Stands in for OkHttp's RealConnectionPool: at most maxIdleConnections idle connections, each
 * kept keepAliveDurationNs; the connections queue, the task queue (backend) and its cleanup task.
 */
public final class ConnectionPoolState {
    /**
     * A byte here, where OkHttp's pool takes an Int, so it cannot hold counts over 127.
     */
    public byte maxIdleConnections;
    public long keepAliveDurationNs;
    public Object backend;
    public ConnectionCleanupTask cleanupTask;
    public Object connections;
}
