/*
 * Collector whose emit returns UnitValue.INSTANCE at once, ignoring the sink and never suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NoOpCollector implements KeyPairResult {
   public static final NoOpCollector INSTANCE = new NoOpCollector();

   @Override
   public final Object emit(FlowSink sink, Continuation continuation) {
      return UnitValue.INSTANCE;
   }
}
