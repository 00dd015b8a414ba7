/*
 * Registers and removes location listeners on a remote service through one-way binder
 * transactions. requestUpdates checks the connection, keeps one LocationListenerBinder per
 * listener key in listenerHolders and sends a register parcel. removeAll sends a removal parcel
 * for each stored binder, then clears all three maps, each under a lock on itself.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;

public final class LocationUpdateClient {

    public final HashMap listenerHolders = new HashMap();
    public final HashMap listenerCache = new HashMap();
    public final HashMap pending = new HashMap();
    public final ActivityHolder client;

    public LocationUpdateClient(ActivityHolder client) {
        this.client = client;
    }

    public final void requestUpdates(LocationRequest request, ListenerHolder holder, UpdateCallback callback) throws RemoteException {
        ((LocationClientConnection) this.client.connection).checkConnected();
        ListenerHolder.ListenerKey key = holder.getListenerKey();
        LocationListenerBinder wrapper = null;
        // A holder without a listener key registers nothing, and the method returns without a
        // transaction.
        if (key != null) {
            synchronized (this.listenerHolders) {
                // Reusing the stored binder for a key means a repeated request for the same
                // listener sends the same binder rather than a second one.
                wrapper = (LocationListenerBinder) this.listenerHolders.get(key);
                if (wrapper == null) {
                    wrapper = new LocationListenerBinder(holder);
                }
                this.listenerHolders.put(key, wrapper);
            }
        }
        if (wrapper == null) {
            return;
        }
        LocationServiceStub service = this.client.getService();
        // Wraps the caller's request with default clients, every flag false and Long.MAX_VALUE as
        // the last argument.
        InternalLocationRequest updatedRequest = new InternalLocationRequest(
                request,
                InternalLocationRequest.DEFAULT_CLIENTS,
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                null,
                Long.MAX_VALUE
        );
        // Operation 1 carries the request, binder and callback, while removeAll sends operation 2
        // with only the binder.
        LocationUpdateParcel params = new LocationUpdateParcel(1, updatedRequest, wrapper, null, null, callback);
        service.getClass();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.descriptor);
        int wrapFlag = ParcelCompat.MARKER;
        parcel.writeInt(1);
        params.writeToParcel(parcel, 0);
        service.transactOneway(59, parcel);
    }

    public final void removeAll() throws RemoteException {
        synchronized (this.listenerHolders) {
            // Remote calls run while the listenerHolders lock is held, so a concurrent
            // requestUpdates with a key waits until every removal is sent and the map is cleared.
            for (Object obj : this.listenerHolders.values()) {
                LocationListenerBinder wrapper = (LocationListenerBinder) obj;
                if (wrapper != null) {
                    LocationServiceStub service = this.client.getService();
                    LocationUpdateParcel params = new LocationUpdateParcel(2, null, wrapper, null, null, null);
                    service.getClass();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    int wrapFlag = ParcelCompat.MARKER;
                    parcel.writeInt(1);
                    params.writeToParcel(parcel, 0);
                    service.transactOneway(59, parcel);
                }
            }
            this.listenerHolders.clear();
        }
        synchronized (this.pending) {
            for (Object obj : this.pending.values()) {
                // Any non-null value makes this loop throw ClassCastException before clear runs,
                // so the map is cleared only when it is empty or holds nulls.
                if (obj != null) {
                    throw new ClassCastException();
                }
            }
            this.pending.clear();
        }
        synchronized (this.listenerCache) {
            for (Object obj : this.listenerCache.values()) {
                if (obj != null) {
                    throw new ClassCastException();
                }
            }
            this.listenerCache.clear();
        }
    }
}
