/*
 * Frozen set of keys backed by a map and a list. Membership and size come from the map, while
 * iteration, array copying and the list view come from the list.
 */
package unnamed;

import java.util.Iterator;

public final class KeySetView extends FrozenSet {
   public final transient FrozenMap map;
   public final transient FrozenList list;

   public KeySetView(FrozenMap map, FrozenList list) {
      this.map = map;
      this.list = list;
   }

   @Override
   public final int copyIntoArray(Object[] dst) {
      return this.list.copyIntoArray(dst);
   }

   @Override
   public final boolean contains(Object obj) {
      // A key whose lookup returns null counts as absent, because contains only tests get()
      // against null.
      return this.map.get(obj) != null;
   }

   @Override
   public final FrozenCollection asList() {
      return this.list;
   }

   @Override
   public final Iterator iterator() {
      return this.list.listIterator(0);
   }

   @Override
   public final int size() {
      // The size is taken from the map, not from the list.
      return this.map.size;
   }
}
