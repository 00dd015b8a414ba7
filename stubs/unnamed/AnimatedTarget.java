package unnamed;

/** Stands in for Compose's State of an animated target value. */
public class AnimatedTarget {
    public Object value;

    public Object getValue() {
        return value;
    }
}
