package unnamed;

/**
 * A position and its limit, as a scroll state keeps them: how far the content is scrolled
 * (current) and how far it can be (maximum). ThresholdCheck asks whether more is left (current
 * below maximum) and whether it has moved off the start (current above 0).
 */
public class MetricPair {
    /**
     * Both values start at 0, so a fresh pair reads as neither having more left nor having moved
     * off the start.
     */
    public final Metric current = new Metric();
    public final Metric maximum = new Metric();

    /** One float value of the pair; reads and writes are seen across threads. */
    public static final class Metric {
        /**
         * volatile makes each get see the last set from any thread. A get followed by a set is
         * still not atomic.
         */
        private volatile float value;

        public float get() {
            return this.value;
        }

        public void set(float value) {
            this.value = value;
        }
    }
}
