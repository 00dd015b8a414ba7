package unnamed;

/** Stands in for Compose's TextInputSession: the session with the keyboard, told of each new value. */
public class InputSession {
    public Object lastValue;
    /** Whether the session is still the keyboard's current one (none is closed here). */
    public boolean active = true;

    public boolean isActive() {
        return active;
    }

    public void update(Object oldValue, Object newValue) {
        lastValue = newValue;
    }
}
