package unnamed;

import java.util.ArrayDeque;

/** Work a screen holds until its view can take it; the screen runs it in order once it can. */
public final class PendingActions {
    /**
     * Runs oldest first. ArrayDeque rejects null entries.
     */
    public final ArrayDeque<Runnable> actions = new ArrayDeque<>();
}
