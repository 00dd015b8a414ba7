package unnamed;

/**
 * A modifier node that handles gesture input in its coroutine scope. pressHandler, when set, is
 * told of a press (PressGestureScope's onPress) before the press is dispatched.
 */
public abstract class GestureNode extends AttachedNode {
    public PressHandler pressHandler;

    public abstract void onInput(InputEvent event);

    /**
     * onPress in its compiled form: completion is the caller's Continuation (typed Object, so Kotlin
     * callers pass it as a plain argument); returns the result or COROUTINE_SUSPENDED.
     */
    public interface PressHandler {
        Object onPress(PackedOffset position, Object completion);
    }
}
