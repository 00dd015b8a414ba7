package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code AnimationVector}: the n float components an animation
 * runs on. This one holds its components in an array.
 */
public class Dimension {
    private final float[] values;

    public Dimension(int size) {
        this.values = new float[size];
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(float value, int index) {
        values[index] = value;
    }

    /** A new vector with the same components. */
    public Dimension copy() {
        Dimension copy = new Dimension(values.length);
        System.arraycopy(values, 0, copy.values, 0, values.length);
        return copy;
    }
}
