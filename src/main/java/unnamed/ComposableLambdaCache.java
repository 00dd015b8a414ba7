/*
 * Caches one ComposableLambda per scope object in an LruCache, and returns the cached lambda only
 * while the stored int key and argument still match; otherwise it replaces that scope's entry.
 * lookupCached returns the argument stored for a scope, and when the cache has no entry it
 * searches the applier's current slot table reader instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaCache {
   public final Applier applier;
   public final CompositionContext compositionContext;
   public final LruCache cache;

   public ComposableLambdaCache(CompositionContext compositionContext, Applier applier) {
      this.compositionContext = compositionContext;
      this.applier = applier;
      long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
      this.cache = new LruCache();
   }

   public final Function2 rememberLambda(int key, Object scope, Object arg) {
      LruCache cache = this.cache;
      CachedLambda cached = (CachedLambda)cache.get(scope);
      // A match needs the same key and an equal arg; if either differs, the put below replaces the
      // entry and its old lambda is dropped.
      if (cached != null && cached.key == key && Objects2.equal(cached.arg, arg)) {
         ComposableLambda lambda = cached.lambda;
         // The lambda is built the first time an entry is asked for and then kept on that entry.
         if (lambda == null) {
            ComposableLambdaCache owner = cached.owner;
            LambdaBody body = new LambdaBody(owner, cached, (byte)21);
            lambda = new ComposableLambda(818252804, true, body);
            cached.lambda = lambda;
         }

         return lambda;
      }

      CachedLambda created = new CachedLambda(this, key, scope, arg);
      cache.put(scope, created);
      ComposableLambda lambda = created.lambda;
      if (lambda == null) {
         LambdaBody body = new LambdaBody(this, created, (byte)21);
         return created.lambda = new ComposableLambda(818252804, true, body);
      }

      return lambda;
   }

   public final Object lookupCached(Object key) {
      if (key != null) {
         CachedLambda cached = (CachedLambda)this.cache.get(key);
         if (cached != null) {
            return cached.arg;
         } else {
            SlotTableReader reader = (SlotTableReader)this.applier.currentReader();
            KeyMap slots = reader.slots;
            int index = slots.find(key);
            // find gives -1 when the key is absent, and that yields null rather than a slot read.
            return index != -1 ? reader.valueAt(index) : null;
         }
      } else {
         return null;
      }
   }
}
