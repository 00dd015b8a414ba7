package unnamed;

/**
 * Stands in for the Compose handler a gesture node looks up among its composition locals and hands
 * a finished press to, in its compiled form: completion is the caller's Continuation (typed Object,
 * so Kotlin callers pass it as a plain argument); returns the result or COROUTINE_SUSPENDED.
 */
public interface GestureDispatcher {
    Object dispatch(GestureEvent event, Object completion);
}
