/*
 * Callback that applies a selectable item to a selection state. Kind 0 replaces the selection with
 * the item, and every other kind adds it.
 */
package unnamed;

public final class SelectionUpdater implements UnaryFunction {
   public final byte kind;
   public final SelectionState selection;

   public SelectionUpdater(SelectionState selection, byte kind) {
      this.kind = kind;
      this.selection = selection;
   }

   @Override
   public final Object invoke(Object value) {
      Selectable item = (Selectable) value;
      switch(this.kind) {
      case 0:
         // Replaces the selection with this item unless it is already the only one selected.
         MutableItemSet items = this.selection.items;
         if (items.size() != 1 || !Intrinsics.areEqual(CollectionUtils.lastSelection(this.selection), item)) {
            // clear() runs before add, so the item becomes the only entry.
            this.selection.clear();
            items.add(item);
         }

         return UnitValue.INSTANCE;
      default:
         // Only the most recent selection is compared, so an item that was selected earlier but is
         // not the latest one is passed to add again.
         if (!Intrinsics.areEqual(CollectionUtils.lastSelection(this.selection), item)) {
            this.selection.items.add(item);
         }

         return UnitValue.INSTANCE;
      }
   }
}
