package unnamed;

/**
 * A pointer or gesture input a gesture node handles.
 */
public class InputEvent {
    public final Object change;

    public InputEvent(Object change) {
        this.change = change;
    }
}
