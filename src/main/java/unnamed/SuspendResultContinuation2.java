package unnamed;

/**
 * Continuation for ConfigKeys.load that stores the resumed result and re-enters load with itself.
 */
public final class SuspendResultContinuation2 extends Continuation2 {
    public int label;
    public final ConfigKeys this$0;
    public Object result;

    public SuspendResultContinuation2(ConfigKeys configKeys, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = configKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
