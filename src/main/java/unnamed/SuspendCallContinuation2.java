/*
 * Resumes BackendCall.perform after it suspends. It stores the resumed value in result, sets the
 * sign bit of label, and calls perform again with null arguments and itself as the continuation.
 */
package unnamed;

import com.onesignal.common.exceptions.BackendException;

import org.json.JSONException;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation2 extends Continuation2 {
	public int label;
	public Object result;
	public final BackendCall delegate;

	public SuspendCallContinuation2(BackendCall caller, Continuation<? super SuspendCallContinuation2> completion) {
		super(completion);
		this.delegate = caller;
	}

	@Override // unnamed.Continuation2
	public final Object invokeSuspend(Object outcome) {
		this.result = outcome;
		this.label |= Integer.MIN_VALUE;
		return this.delegate.perform(null, null, null, null, null, this);
	}
}
