/*
 * Builds the ServiceClient for an Api entry, forwarding the context, looper, client settings and
 * both connection listeners along with the fixed value 300.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ServiceClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The cast requires options to be Api.ApiOptions.NoOptions or null; any other options
        // object fails with ClassCastException before a client is built.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
        return new ServiceClient(context, looper, 300, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
