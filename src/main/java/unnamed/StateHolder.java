package unnamed;

public final class StateHolder {
    public boolean closed;
    public final SyncLock lock;

    public final TaskDispatcher dispatcher;

    public StateHolder(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.closed = false;
        this.lock = new SyncLock();
    }
}
