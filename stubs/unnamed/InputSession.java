package unnamed;

/** Stands in for Compose's TextInputSession: the session with the keyboard, told of each new value. */
public class InputSession {
    public Object lastValue;

    public void update(Object oldValue, Object newValue) {
        lastValue = newValue;
    }
}
