/*
 * Holds a list of strategies and exposes it as an Iterable and a StrategySource, with equality,
 * hash and text all taken from that list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class AnalyticsPool implements Iterable, StrategySource {
   public final List strategies;

   public AnalyticsPool(List strategies) {
      this.strategies = strategies;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnalyticsPool)) {
         return false;
      } else {
         AnalyticsPool pool = (AnalyticsPool) other;
         return this.strategies.equals(pool.strategies);
      }
   }

   @Override
   public final int hashCode() {
      return this.strategies.hashCode();
   }

   @Override
   public final Iterator iterator() {
      // Iteration starts at index 0 of the held list itself, which is stored without copying, so
      // changes made to that list after construction show up in later iterations.
      return this.strategies.listIterator(0);
   }

   @Override
   public final String toString() {
      return "AnalyticsPool(strategies=" + this.strategies + ")";
   }
}
