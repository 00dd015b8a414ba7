package unnamed;

/**
 * What the home screen last drew, so a new state only redoes what changed: the timer is reset only
 * when the connection comes up or goes down, not on every traffic update.
 */
public final class HomeScreenState {
    /** Whether the connection was up in the last drawn state; null before the first state. */
    public Boolean lastActive;

    /** True when the given state's connection differs from the last drawn one (remembered). */
    public final boolean activeChanged(boolean active) {
        boolean changed = lastActive == null || lastActive.booleanValue() != active;
        lastActive = Boolean.valueOf(active);
        return changed;
    }

    /** A new view starts from nothing drawn. */
    public final void reset() {
        lastActive = null;
    }
}
