/*
 * Stand-in for the OneSignal push SDK's dispatcher lane (under this version's name): the
 * coroutine dispatcher its work runs on.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherSource {
    /** The IO dispatcher (kotlinx.coroutines.Dispatchers.IO) as some frames read it. */
    DispatcherRef io = new DispatcherRef(kotlinx.coroutines.Dispatchers.getIO());

    /** The lane's dispatcher, built on first use. */
    CoroutineDispatcher getDispatcher();
}
