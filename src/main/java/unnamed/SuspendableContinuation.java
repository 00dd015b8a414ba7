/*
 * Suspended state for ScreenViewModel.update: resuming stores the result, sets label's sign bit
 * and re-enters update with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendableContinuation extends Continuation2 {
   public StateHolder state;
   public long position;
   public Object result;
   public int label;
   public final ScreenViewModel owner;

   public SuspendableContinuation(ScreenViewModel owner, Continuation<? super SuspendableContinuation> completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.update(null, this);
   }
}
