// Stand-in for WorkManager's androidx.work.impl.utils.NetworkRequestCompat under this version's
// name: the platform NetworkRequest a work request requires, or null for none.
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestHolder {
    public final NetworkRequest networkRequest;

    public NetworkRequestHolder(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
