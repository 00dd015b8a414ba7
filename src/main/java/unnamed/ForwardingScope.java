/*
 * Implements ScopeSource by handing contains, entries, lookup and resolve straight to the wrapped
 * ScopeDelegate and returning its results as they are, with no caching or checks of its own; the
 * ScopeRef passed in is kept in a final field.
 */
package unnamed;

import java.util.Map;

public final class ForwardingScope implements ScopeSource {
   public final ScopeDelegate delegate;
   public final ScopeRef scope;

   public ForwardingScope(ScopeDelegate delegate, ScopeRef scope) {
      this.delegate = delegate;
      this.scope = scope;
   }

   @Override
   public final boolean contains(Object value) {
      return this.delegate.contains(value);
   }

   @Override
   public final Map entries() {
      return this.delegate.entries();
   }

   @Override
   public final Object lookup(String key) {
      return this.delegate.lookup(key);
   }

   @Override
   public final Binding resolve(String key, Supplier2 supplier) {
      return this.delegate.resolve(key, supplier);
   }
}
