/*
 * Boolean check over a MetricPair whose test is picked by mode.
 */
package unnamed;

public final class ThresholdCheck implements Supplier2 {
   public final byte mode;
   public final MetricPair metric;

   public ThresholdCheck(MetricPair metric, byte mode) {
      this.mode = mode;
      this.metric = metric;
   }

   @Override
   public final Object call() {
      byte mode = this.mode;
      boolean result = false;
      MetricPair metric = this.metric;
      // Mode 0 is true while current is below maximum, as with 3 of 5; other modes are true only
      // when current exceeds 0.
      switch (mode) {
         case 0:
            if (metric.current.get() < metric.maximum.get()) {
               result = true;
            }
            break;
         default:
            if (metric.current.get() > 0.0F) {
               result = true;
            }
            break;
      }

      return result;
   }
}
