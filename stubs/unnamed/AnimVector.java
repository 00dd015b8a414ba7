package unnamed;

import java.util.Arrays;

/** Compose's AnimationVector: the fixed number of float components an animation moves. */
public final class AnimVector {
    private final float[] values;

    public AnimVector(float... values) {
        this.values = values.clone();
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    /** A zeroed vector of the same size. */
    public AnimVector newVector() {
        return new AnimVector(new float[values.length]);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnimVector && Arrays.equals(values, ((AnimVector) o).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "AnimVector" + Arrays.toString(values);
    }
}
