/*
 * Singleton provider that creates one SharedState at construction, wraps it in a ValueHolder, and
 * returns the holder's current value from get.
 */
package unnamed;

public final class SharedStateProvider implements ValueProvider {
   public static final SharedStateProvider INSTANCE = new SharedStateProvider();
   public final ValueHolder provider;

   public SharedStateProvider() {
      SharedState state = new SharedState();
      this.provider = new ValueHolder(state);
   }

   @Override
   public final SharedState get() {
      return (SharedState)this.provider.value;
   }
}
