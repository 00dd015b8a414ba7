/*
 * Stores a resumed value and calls SuspendProcessor.process again, with this object as the
 * continuation and null as the first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendProcessorContinuation extends Continuation2 {
   public SuspendProcessor L$0;
   public Object result;
   public int label;
   public final SuspendProcessor this$0;

   public SuspendProcessorContinuation(SuspendProcessor processor, Continuation<? super SuspendProcessorContinuation> completion) {
      super(completion);
      this.this$0 = processor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set on label before that call.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.process(null, this);
   }
}
