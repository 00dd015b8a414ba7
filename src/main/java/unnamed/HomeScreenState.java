package unnamed;

import java.lang.ref.WeakReference;

/**
 * What the home screen last drew, so a new state only redoes what changed: the timer is reset only
 * when the connection comes up or goes down (or a new view is drawn), not on every traffic update.
 */
public final class HomeScreenState {
    /**
     * The view the last state was drawn on (weakly, so a destroyed view is not kept); a new view
     * has nothing drawn yet.
     */
    public WeakReference<Object> lastBinding = new WeakReference<>(null);
    /** Whether the connection was up in the last drawn state. */
    public boolean lastActive;

    /** True when the state must reset the timer of this view (remembered for the next call). */
    public final boolean activeChanged(Object binding, boolean active) {
        // The view is compared by identity. A different view, or one already collected (get
        // returns null), counts as a change. With a non-null binding, the first call therefore
        // always resets the timer.
        boolean changed = binding != lastBinding.get() || lastActive != active;
        // Both fields are updated on every call, so the next call compares against this one.
        lastBinding = new WeakReference<>(binding);
        lastActive = active;
        return changed;
    }
}
