/*
 * A continuation that records the resumed result, sets the sign bit of label to flag a resumption,
 * and calls b on the stored ingress object with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class IngressContinuation extends Continuation2 {

	public Object result;

	public int label;

	public final com.onesignal.notifications.internal.ingress.b ingress;

	public IngressContinuation(com.onesignal.notifications.internal.ingress.b ingress, Continuation<? super IngressContinuation> continuation) {
		super(continuation);
		this.ingress = ingress;
	}

	@Override
	public final Object invokeSuspend(Object outcome) {
		result = outcome;
		label |= Integer.MIN_VALUE;
		return ingress.b(null, this);
	}
}
