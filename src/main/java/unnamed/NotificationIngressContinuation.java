/*
 * Resume hook that records the result it is resumed with and re-enters the ingress object's c
 * method, passing this continuation as the last argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NotificationIngressContinuation extends Continuation2 {
    public final com.onesignal.notifications.internal.ingress.b ingress;
    public Object result;
    public int label;

    public NotificationIngressContinuation(final com.onesignal.notifications.internal.ingress.b ingress, final Continuation<? super NotificationIngressContinuation> continuation) {
        super(continuation);
        this.ingress = ingress;
    }

    @Override
    public final Object p(final Object result) {
        this.result = result;
        // mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are null on this path, and whatever c returns is passed
        // straight back as this method's result.
        return this.ingress.c(null, null, null, this);
    }
}
