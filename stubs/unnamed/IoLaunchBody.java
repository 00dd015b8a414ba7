package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the body the OneSignal push SDK's launchOnIO starts (under this version's name):
 * the same body as {@link DefaultLaunchBody}; the scope it is launched in (IO) is the caller's.
 */
public final class IoLaunchBody extends DefaultLaunchBody {
    public IoLaunchBody(Function3 block, Continuation completion) {
        super(block, completion);
    }
}
