package unnamed;

/**
 * Stands in for OkHttp's FailedPlan: a plan the planner could not even make; its every step
 * answers the planning failure.
 */
public final class FailedPlan implements Plan {
    public final ConnectResult result;

    public FailedPlan(Throwable e) {
        this.result = new ConnectResult(this, null, e);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public ConnectResult connectTcp() {
        return result;
    }

    @Override
    public ConnectResult connectTlsEtc() {
        return result;
    }

    @Override
    public PooledConnection handleSuccess() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public Plan retry() {
        throw new IllegalStateException("unexpected retry");
    }
}
