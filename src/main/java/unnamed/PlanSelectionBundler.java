/*
 * Kotlin suspend-lambda frame that produces a Bundle recording the selected plan id under
 * selected_plan and the screen state under screen_state. invoke builds a fresh frame for the given
 * continuation and runs its body at once with Unit, and p fills the Bundle from the fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import android.os.BaseBundle;

public final class PlanSelectionBundler extends SuspendLambdaFrame implements Function1 {
   public final byte variant;
   public final String planId;
   public final PurchaseCallback screenState;

   public PlanSelectionBundler(String planId, PurchaseCallback screenState, Continuation continuation, byte variant) {
      super(1, continuation);
      this.variant = variant;
      this.planId = planId;
      this.screenState = screenState;
   }

   @Override
   public Object invoke(Object input) {
      UnitValue unit = UnitValue.INSTANCE;
      byte variant = this.variant;
      Continuation continuation = (Continuation)input;
      PlanSelectionBundler bundler;
      // Variant 0 is copied as is and every other variant becomes 1, so the new frame takes the
      // same branch in p.
      switch(variant) {
      case 0:
         bundler = new PlanSelectionBundler(this.planId, this.screenState, continuation, (byte)0);
         break;
      default:
         bundler = new PlanSelectionBundler(this.planId, this.screenState, continuation, (byte)1);
      }

      return bundler.p(unit);
   }

   @Override
   public final Object p(Object result) {
      byte variant = this.variant;
      PurchaseCallback screenState = this.screenState;
      String planId = this.planId;
      switch(variant) {
      case 0: {
         BaseBundle bundle = SharedHelpers.newBundle(result);
         bundle.putString("selected_plan", planId);
         if(screenState != null) {
            bundle.putString("screen_state", screenState.value);
         }

         return bundle;
      }
      // Unlike variant 0, this branch reads screenState without a null check, so it needs a
      // non-null screenState.
      default: {
         BaseBundle bundle = SharedHelpers.newBundle(result);
         bundle.putString("selected_plan", planId);
         bundle.putString("screen_state", screenState.value);
         return bundle;
      }
      }
   }
}
