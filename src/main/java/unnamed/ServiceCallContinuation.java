/*
 * Holds the state of a suspended ActivityStepper.runGuarded call. continueWith stores the resumed
 * value, sets the sign bit of session to mark a resume, and calls runGuarded again with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ServiceCallContinuation extends ContinuationImpl {
    public int session;
    public Credentials credentials;
    public StreamingCodeState request;
    public StepResult stepResult;
    public Object result;
    public final ActivityStepper owner;

    public ServiceCallContinuation(ActivityStepper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object continueWith(Object obj) {
        this.result = obj;
        this.session |= 0x80000000;
        return this.owner.runGuarded(null, this);
    }
}
