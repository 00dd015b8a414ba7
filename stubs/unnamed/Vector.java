package unnamed;

/** Stands in for Compose ui's one-axis VelocityTracker1D: the samples added with their times. */
public class Vector {
    public final java.util.List<float[]> samples = new java.util.ArrayList<>();

    public void add(float value, long timeMillis) {
        // Times are stored as floats, exact only up to 16777216 ms; every sample is kept, unlike
        // Compose's fixed-size history.
        samples.add(new float[]{value, timeMillis});
    }
}
