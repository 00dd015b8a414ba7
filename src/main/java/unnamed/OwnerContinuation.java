/*
 * Suspended state for SuspendCallWrapper.invoke: resuming stores the result, sets label's sign bit
 * and re-enters invoke with a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final SuspendCallWrapper owner;

   public OwnerContinuation(SuspendCallWrapper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
