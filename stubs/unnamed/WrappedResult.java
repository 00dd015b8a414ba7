package unnamed;

/** A completion source whose result is set on an executor. */
public final class WrappedResult {
    public final Executor2 executor;
    public final ResultSource source;

    public WrappedResult(Executor2 executor, ResultSource source) {
        this.executor = executor;
        this.source = source;
    }

    public void setResult(Object result) {
        executor.execute(() -> source.setResult(result));
    }

    public void setException(Exception exception) {
        executor.execute(() -> source.setException(exception));
    }
}
