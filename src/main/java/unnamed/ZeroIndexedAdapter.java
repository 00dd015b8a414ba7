/*
 * Adapter singleton whose apply takes the first argument as a Request and enqueues it; scope,
 * record and output are not used.
 */
package unnamed;

public final class ZeroIndexedAdapter extends AdapterBase {
   public static final ZeroIndexedAdapter INSTANCE = new ZeroIndexedAdapter(0, 1, 1);

   public ZeroIndexedAdapter(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }

   @Override
   public final void apply(Arguments args, Scope scope, SlotRecord record, RequestQueue queue, Output output) {
      queue.enqueue((Request) args.get(0));
   }
}
