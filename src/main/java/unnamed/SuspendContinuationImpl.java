/*
 * Resumes SuspendCalls.call after a suspension by saving the outcome, setting the sign bit of
 * label and passing itself back in.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationImpl extends Continuation2 {
	public int label;
	public Object result;

	public SuspendContinuationImpl(Continuation completion) {
		super(completion);
	}

	@Override // unnamed.Continuation2
	public final Object invokeSuspend(Object outcome) {
		this.result = outcome;
		this.label |= Integer.MIN_VALUE;
		return SuspendCalls.call(null, this);
	}
}
