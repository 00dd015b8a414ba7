package unnamed;

/** Stands in for the timeline helper of an animation: how far the time is between two times, from 0 to 1. */
public final class LocalUtils {
    private LocalUtils() {
    }

    public static float fraction(long time, long start, long end) {
        if (end <= start) return time >= end ? 1.0F : 0.0F;
        float value = (float) (time - start) / (float) (end - start);
        return Math.max(0.0F, Math.min(1.0F, value));
    }
}
