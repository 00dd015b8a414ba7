/*
 * A modifier node whose linked field tracks whether it is attached, and which prints as "<tail>".
 */
package unnamed;

public final class TailSentinel extends ModifierNode {
   public boolean linked;

   @Override
   public final void onAttached() {
      this.linked = true;
   }

   @Override
   public final void onDetached() {
      this.linked = false;
   }

   @Override
   public final String toString() {
      return "<tail>";
   }
}
