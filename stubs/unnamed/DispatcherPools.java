/*
 * Stand-in for the OneSignal push SDK's dispatcher pools (under this version's name): the
 * coroutine scopes of its four lanes, the IO lane itself, and prewarm and shutdown.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface DispatcherPools {
    CoroutineScope getIngressScope();

    CoroutineScope getIoScope();

    /** The IO lane, the pools' primary one. */
    DispatcherSource getIoDispatcher();

    CoroutineScope getDefaultScope();

    CoroutineScope getSerialIoScope();

    /** Starts building the lanes in the background, so the first use does not wait. */
    void startPrewarm();

    /** Stops the prewarm, cancels the scopes built and stops the executors. */
    void shutdown();
}
