package unnamed;

/**
 * Stands in for Compose's Easing: maps the fraction of an animation's time to the fraction of its
 * progress. standard and DEFAULT are Compose's FastOutSlowInEasing.
 */
public interface Easing {
    Easing standard = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);
    Easing DEFAULT = standard;

    float transform(float fraction);

    /** Compose's CubicBezierEasing: the curve through (0,0), (a,b), (c,d), (1,1). */
    final class CubicBezier implements Easing {
        private static final float EPSILON = 1.0e-5f;
        public final float a;
        public final float b;
        public final float c;
        public final float d;

        public CubicBezier(float a, float b, float c, float d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        private static float bezier(float p1, float p2, float t) {
            float u = 1.0f - t;
            return 3.0f * p1 * u * u * t + 3.0f * p2 * u * t * t + t * t * t;
        }

        @Override
        public float transform(float fraction) {
            // A fraction outside 0 to 1 is clamped here, whereas Compose's CubicBezierEasing
            // returns it unchanged.
            if (fraction <= 0.0f) {
                return 0.0f;
            }
            if (fraction >= 1.0f) {
                return 1.0f;
            }
            // Finds t with x(t) = fraction by bisection, then returns y(t).
            float low = 0.0f;
            float high = 1.0f;
            float t = fraction;
            for (int i = 0; i < 64; i++) {
                t = (low + high) / 2.0f;
                float x = bezier(this.a, this.c, t);
                if (Math.abs(x - fraction) < EPSILON) {
                    break;
                }
                if (x < fraction) {
                    low = t;
                } else {
                    high = t;
                }
            }
            return bezier(this.b, this.d, t);
        }
    }
}
