/*
 * Suspended state for MutexOwner.lockSuspend: resuming stores the result, sets label's sign bit
 * and re-enters lockSuspend with this object.
 */
package unnamed;

public final class ExtendedContinuation extends Continuation2 {
   public Object result;
   public int label;
   public SuspendLock state;
   public final MutexOwner owner;

   public ExtendedContinuation(MutexOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.lockSuspend(this);
   }
}
