/*
 * Holds the suspended state of AccountRegistrar.registerAnonymousAccount and re-enters it on
 * resume.
 */
package unnamed;

/** Continuation state for {@link AccountRegistrar#registerAnonymousAccount}. */
public final class SuspendingWorkState extends Continuation2 { public int count; public int label; public Object input; public int stateFlags; public final AccountRegistrar owner;
    public SuspendingWorkState(AccountRegistrar owner, Continuation2 completion) { super(completion); this.owner = owner; }
/**
 * The resumed value lands in input and the top bit of stateFlags is set before the same object is
 * passed back in.
 */
@Override public final Object resume(Object input) { this.input = input; this.stateFlags |= Integer.MIN_VALUE; return owner.registerAnonymousAccount(this); }
}
