/*
 * Holds a resource's owner, key, call contexts, arguments and effect, plus the scope it is
 * attached to; dispose lets go of that scope.
 */
package unnamed;

public final class ResourceHolder {
   public final ResourceOwner owner;
   public final Object key;
   public final CallContext start;
   public final CallContext end;
   public final Object args;
   public final EffectBlock effect;
   public Object scope;
   /**
    * Stays -1 until set; it is passed together with owner.slots when a ResourceScope is released.
    */
   public int index;

   public ResourceHolder(ResourceOwner owner, Object key, CallContext start, CallContext end, Object args, EffectBlock effect, DefaultMarker marker) {
      this.owner = owner;
      this.key = key;
      this.start = start;
      this.end = end;
      this.args = args;
      this.effect = effect;
      this.index = -1;
   }

   public final void dispose() {
      // A ResourceScope is released at index, any other Disposable is disposed, and a null or
      // other scope is left alone.
      Object scope = this.scope;
      if (scope instanceof ResourceScope) {
         ((ResourceScope)scope).release(this.index, this.owner.slots);
      } else {
         Disposable disposable;
         if (scope instanceof Disposable) {
            disposable = (Disposable)scope;
         } else {
            disposable = null;
         }

         if (disposable != null) {
            disposable.dispose();
         }
      }
   }
}
