package unnamed;

/**
 * Resume point for a suspend call; label and result carry state between attempts.
 */
public final class SuspendCallContinuation extends ContinuationCallback {

    public final SuspendCallWrapper owner;
    public int label;
    public Object result;

    public SuspendCallContinuation(SuspendCallWrapper owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks a resumed call so invoke continues instead of starting over.
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
