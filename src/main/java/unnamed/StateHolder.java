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

    /** The value it holds as a screen's mutable state (see ActionRunner). */
    public Object value;

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
