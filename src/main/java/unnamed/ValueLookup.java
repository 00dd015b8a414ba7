/*
 * Deferred query against an event store. Each getValue call runs a StoreQuery for the key inside
 * the store's transaction. Kind 0 yields a Boolean, and every other kind yields an Iterable.
 */
package unnamed;

public final class ValueLookup implements ValueSupplier2 {
   public final byte kind;
   public final ValueStore store;
   public final StoreKey key;

   public ValueLookup(ValueStore store, StoreKey key, byte kind) {
      this.kind = kind;
      this.store = store;
      this.key = key;
   }

   @Override
   public final Object getValue() {
      byte kind = this.kind;
      StoreKey key = this.key;
      ValueStore store = this.store;
      switch (kind) {
         case 0: {
            // The store's backing object is cast to EventStore on every call, so it must be an
            // EventStore or the cast throws.
            EventStore backing = (EventStore) store.store;
            Boolean found = (Boolean) backing.runInTransaction(new StoreQuery(backing, key, (byte) 0));
            return found;
         }
         default: {
            EventStore backing = (EventStore) store.store;
            return (Iterable) backing.runInTransaction(new StoreQuery(backing, key, (byte) 1));
         }
      }
   }
}
