/*
 * Holds the suspended state of CallOwner.call between suspensions and re-enters it on resume.
 */
package unnamed;

/** Continuation state for {@link CallOwner#call}. */
public final class SuspendingCallState extends Continuation2 {
    public CallTarget target;
    public Object input;
    public int stateFlags;
    public final CallOwner owner;

    public SuspendingCallState(CallOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object input) {
        this.input = input;
        // The top bit of stateFlags is set before call receives this same object back.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.call(this);
    }
}
