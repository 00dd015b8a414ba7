package unnamed;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for OkHttp's RealConnection as the pool sees it: its socket, the calls using it,
 * whether it may take new streams, and since when it is idle.
 */
public class PooledConnection implements TunnelSource.Connection {
    public final List<Reference<?>> allocations = new ArrayList<>();
    public boolean noNewStreams;
    public Socket socket;
    public long idleAtNs = Long.MAX_VALUE;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }
}
