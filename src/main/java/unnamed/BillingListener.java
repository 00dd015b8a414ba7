package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * One class serves several providers; kind picks what owner holds and what get builds. Kind 23 is
 * the application's component creator that App hands to its ComponentManager.
 */
public final class BillingListener implements Provider {
   /**
    * Any byte is accepted at construction. get serves only kinds 0 and 23.
    */
   public final byte kind;
   public final Object owner;

   public BillingListener(Object owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   /** Kind 0: provides the user repository it is built with (the auth manager is given one). */
   public BillingListener(UserDataRepository userRepository) {
      this(userRepository, (byte) 0);
   }

   @Override
   public final Object get() {
      // Kind 0 returns the same repository on every call. Kind 23 builds a new component on each
      // call.
      switch (this.kind) {
         case 0:
            return this.owner;
         case 23: {
            // The component is built once from the application; its bindings take this context.
            Context application = (Context)this.owner;
            return new ServiceComponent(new ApplicationContextModule(application));
         }
         // An unserved kind fails only when get is called, never at construction.
         default:
            throw new IllegalStateException("No provider of kind " + this.kind);
      }
   }
}
