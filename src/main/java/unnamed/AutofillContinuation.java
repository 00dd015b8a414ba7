/*
 * Keeps the suspended state of AppComponent.awaitAutofill: on resume it stores the delivered
 * result, sets label's sign bit and calls back into awaitAutofill with itself.
 */
package unnamed;

public final class AutofillContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final AppComponent owner;

   public AutofillContinuation(AppComponent owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitAutofill(null, this);
   }
}
