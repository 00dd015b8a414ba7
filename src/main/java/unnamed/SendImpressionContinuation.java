/*
 * Saves the resumed value and re-enters ImpressionRepository.maybeSendImpression with this object,
 * so the repository's suspended send can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SendImpressionContinuation extends Continuation2 {
   public int label;
   public ImpressionRepository L$0;
   public String L$1;
   public boolean Z$0;
   public Object result;
   public final ImpressionRepository this$0;

   public SendImpressionContinuation(ImpressionRepository repository, Continuation<? super SendImpressionContinuation> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering; the four other arguments go in as null.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.maybeSendImpression(this, null, null, null, null);
   }
}
