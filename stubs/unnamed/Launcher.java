package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for Compose animation's SuspendAnimation helpers: updating an animation state from a frame, and the duration scale of a context. */
public final class Launcher {
    private Launcher() {
    }

    /** Copies the frame's value into the state's value. */
    public static void syncState(Flow frame, Object state) {
        if (state instanceof MutableState) {
            ((MutableState) state).setValue(frame.valueState.getValue());
        }
    }

    /** The context's motion duration scale; 1 when it has none. */
    public static float durationScale(CoroutineContext context) {
        // Ignores the context; Compose reads its MotionDurationScale.
        return 1.0f;
    }
}
