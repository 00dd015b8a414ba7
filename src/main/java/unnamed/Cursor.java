/*
 * Holds the suspended state of CursorOwner.awaitLock; each resume records the result, sets label's
 * sign bit and re-enters awaitLock with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class Cursor extends Continuation2 {
   public CursorOwner source;
   public SuspendLock lock;
   public Object result;
   public int label;
   public final CursorOwner owner;

   public Cursor(CursorOwner owner, Continuation<? super Cursor> completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      int flags = CursorOwner.defaultFlags;
      return this.owner.awaitLock(this);
   }
}
