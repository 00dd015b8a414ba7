package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block the push startup job runs on the IO dispatcher (withContext): the push SDK's
 * notifications manager, from its entry object.
 */
public final class PushClientLookup implements Function2<Object, Object, Object> {
    public final LoginChannel channel;
    public final Continuation completion;

    public PushClientLookup(LoginChannel channel, Continuation completion) {
        this.channel = channel;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Only reads the field and returns it. The block never suspends, and this value is what
        // withContext returns.
        return this.channel.notifications;
    }
}
