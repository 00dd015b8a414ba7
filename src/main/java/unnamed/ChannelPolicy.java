package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/**
 * The interactor's combine of its four sources (arity 5: four values and the continuation) into
 * what the home screen's access panel shows: the safe-browsing state (the subscription manager's
 * flow), whether the limits have been read, the limits, and premium access from the entitlement
 * store. The free limits show only without premium, once read, and when one of them is set.
 */
public final class ChannelPolicy implements Function5<Object, Object, Object, Object, Object, Object> {
    public final int arity;
    public final Continuation completion;

    public ChannelPolicy(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object safeBrowsing, Object limitsLoaded, Object limits, Object premium, Object continuation) {
        // Boolean.TRUE.equals reads null or a non-Boolean as false, so a source with no value yet
        // counts as off.
        boolean isPremium = Boolean.TRUE.equals(premium);
        boolean safeBrowsingEnabled = Boolean.TRUE.equals(safeBrowsing);
        // A limit of 0 or less counts as unset; e.g. time 0 and traffic 1 still has limits.
        boolean hasLimits = limits instanceof MeteredUsage
                && (((MeteredUsage) limits).timeSecondsLimit > 0 || ((MeteredUsage) limits).trafficBytesLimit > 0);
        // Premium hides the limits even once they are loaded and set.
        boolean limitsVisible = !isPremium && Boolean.TRUE.equals(limitsLoaded) && hasLimits;
        return new VpnAccessState(isPremium, safeBrowsingEnabled, limitsVisible);
    }
}
