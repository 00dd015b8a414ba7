/*
 * Binder object registered under the location-listener interface descriptor, keeping the
 * ListenerHolder it was built with.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;

public final class LocationListenerStub extends BinderBase {
   public final ListenerHolder listenerHolder;

   public LocationListenerStub(ListenerHolder holder) {
      super("com.google.android.gms.location.ILocationListener", (byte)2);
      this.listenerHolder = holder;
   }
}
