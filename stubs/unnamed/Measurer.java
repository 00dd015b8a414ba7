package unnamed;

/** Stands in for a measured scale: its current value. */
public class Measurer {
    public float value = 1.0f;

    public float current() {
        return value;
    }
}
