/*
 * Continuation that saves the resumed result, sets the sign bit of label while keeping its lower
 * bits, and calls registry.fetch again with itself, so fetch can pick up from the saved label and
 * result.
 */
package unnamed;

public final class RetryingContinuation extends ContinuationCallback {
    public Object result;
    public int label;
    public final ServerRegistry registry;

    public RetryingContinuation(ServerRegistry registry, ContinuationCallback completion) {
        super(completion);
        this.registry = registry;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return registry.fetch(this);
    }
}
