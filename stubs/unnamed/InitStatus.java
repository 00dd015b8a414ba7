/*
 * Stand-in for the OneSignal push SDK (under this version's names): a plain push service that
 * keeps the app's context and id and runs the SDK's init state machine, with no network.
 */
package unnamed;

/** Where the push SDK's initialisation stands. */
public enum InitStatus {
    NOT_STARTED,
    IN_PROGRESS,
    SUCCESS,
    FAILED
}
