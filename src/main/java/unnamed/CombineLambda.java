package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * The home view model's combine of the location selection, the user's own location and the picked
 * VPN protocol (arity 4: three values and the continuation) into the selection the home screen
 * shows.
 */
public final class CombineLambda implements Function4<Object, Object, Object, Object, Object> {
    public final HomeViewModel home;
    public final Continuation completion;

    public CombineLambda(HomeViewModel home, Continuation completion) {
        this.home = home;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object location, Object original, Object protocol, Object continuation) {
        // Each value is cast, so a source emitting another type throws ClassCastException; the
        // continuation is not passed on.
        return home.toServerSelection((LocationSnapshot) location, (OriginalLocationInfo) original, (VpnProtocol) protocol);
    }
}
