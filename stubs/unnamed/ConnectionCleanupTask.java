package unnamed;

import java.net.Socket;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stands in for the pool's cleanup task: closes the connection idle the longest when it is idle
 * past the keep-alive or the pool holds too many idle ones, and says when to look again (ns, -1
 * when the pool is empty).
 */
public final class ConnectionCleanupTask {
    public final ConnectionPoolState pool;
    public final String name;

    public ConnectionCleanupTask(ConnectionPoolState pool, String name) {
        this.pool = pool;
        this.name = name;
    }

    public long runOnce() {
        return cleanup(System.nanoTime());
    }

    public long cleanup(long now) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) pool.connections;
        int inUse = 0;
        int idle = 0;
        PooledConnection longest = null;
        long longestIdle = Long.MIN_VALUE;
        for (Object o : queue) {
            PooledConnection connection = (PooledConnection) o;
            synchronized (connection) {
                if (!connection.allocations.isEmpty()) {
                    inUse++;
                    continue;
                }
                idle++;
                long idleFor = now - connection.idleAtNs;
                if (idleFor > longestIdle) {
                    longestIdle = idleFor;
                    longest = connection;
                }
            }
        }
        if (longest != null && (longestIdle >= pool.keepAliveDurationNs || idle > pool.maxIdleConnections)) {
            Socket socket = null;
            synchronized (longest) {
                if (longest.allocations.isEmpty()) {
                    longest.noNewStreams = true;
                    queue.remove(longest);
                    socket = longest.socket;
                }
            }
            if (socket != null) {
                DurationUtils.closeQuietly(socket);
            }
            return queue.isEmpty() ? -1L : 0L;
        }
        if (longest != null) {
            return pool.keepAliveDurationNs - longestIdle;
        }
        return inUse > 0 ? pool.keepAliveDurationNs : -1L;
    }
}
