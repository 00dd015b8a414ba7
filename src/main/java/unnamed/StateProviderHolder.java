/*
 * Singleton provider that creates a HeldState when constructed, keeps it in a ValueHolder, and
 * returns the holder's value from get.
 */
package unnamed;

public final class StateProviderHolder implements ValueProvider {
   public static final StateProviderHolder INSTANCE = new StateProviderHolder();
   public final ValueHolder provider;

   public StateProviderHolder() {
      HeldState state = new HeldState();
      this.provider = new ValueHolder(state);
   }

   @Override
   public final Object get() {
      return (HeldState)this.provider.value;
   }
}
