package unnamed;

/**
 * Stands in for Compose's AndroidFlingSpline: the distance and velocity coefficients of Android's
 * fling curve at a fraction of the fling's time, from a table of 100 samples.
 */
public final class FlingSpline {
    private static final int SAMPLES = 100;
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        double startTension = 0.5;
        double endTension = 1.0;
        double p1 = startTension * 0.35;
        double p2 = 1.0 - endTension * (1.0 - 0.35);
        double xMin = 0.0;
        for (int i = 0; i < SAMPLES; i++) {
            double alpha = (double) i / SAMPLES;
            double xMax = 1.0;
            double x;
            double coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0;
                coef = 3.0 * x * (1.0 - x);
                double tx = coef * ((1.0 - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1e-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = (float) (coef * ((1.0 - x) * startTension + x) + x * x * x);
        }
        POSITIONS[SAMPLES] = 1.0f;
    }

    private FlingSpline() {
    }

    public static Result sample(float time) {
        int index = (int) (SAMPLES * time);
        float distance = 1.0f;
        float velocity = 0.0f;
        if (index >= 0 && index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (time - tInf) * velocity;
        }
        return new Result(distance, velocity);
    }

    /** The share of the distance covered and the velocity coefficient at that time. */
    public static final class Result {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public Result(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }
}
