/*
 * One-argument function that casts its argument to RequestConfigStore, applies the captured
 * SafeCollector to it and returns Unit; a null argument throws NullPointerException at getClass().
 */
package unnamed;

public final class CollectorLambda extends LambdaBase implements UnaryFunction {
   public final SafeCollector $safeCollector;

   public CollectorLambda(SafeCollector collector) {
      super(1);
      this.$safeCollector = collector;
   }

   @Override
   public final Object invoke(Object obj) {
      RequestConfigStore store = (RequestConfigStore) obj;
      store.getClass();
      store.apply(this.$safeCollector);
      return UnitValue.INSTANCE;
   }
}
