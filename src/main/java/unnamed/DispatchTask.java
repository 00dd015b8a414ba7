/*
 * One Supplier2 that runs either of two actions, selected by mode, with the five object fields
 * cast to the types that action needs; both paths return UnitValue.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchTask implements Supplier2 {
   public final byte mode;
   public final Object receiver;
   public final Object action;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   public DispatchTask(Object receiver, Object action, Object firstArg, Object secondArg, Object thirdArg, byte mode) {
      this.mode = mode;
      this.receiver = receiver;
      this.action = action;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public final Object call() {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      Object thirdArg = this.thirdArg;
      Object secondArg = this.secondArg;
      Object firstArg = this.firstArg;
      Object action = this.action;
      Object receiver = this.receiver;
      // Mode 0 hands the Supplier2, Handler, QueryRequest and Callback to the Dispatcher in
      // receiver; every other mode reads the fields as a scope, a deduplicator, two strings and an
      // Activity. A mismatch between mode and field types fails with ClassCastException at the
      // cast.
      switch (mode) {
         case 0:
            ((Dispatcher) receiver).dispatch((Supplier2) action, (Handler) firstArg, (QueryRequest) secondArg, (Callback) thirdArg);
            return unit;
         default: {
            CoroutineScope scope = (CoroutineScope) receiver;
            RequestDeduplicator deduplicator = (RequestDeduplicator) action;
            String first = (String) firstArg;
            String second = (String) secondArg;
            Activity activity = (Activity) thirdArg;
            ButtonSpecs.launch(scope, null, null, new DedupTask(deduplicator, first, second, activity, null, (byte) 6), 3);
            return unit;
         }
      }
   }
}
