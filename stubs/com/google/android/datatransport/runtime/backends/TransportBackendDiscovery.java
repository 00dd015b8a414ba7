package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stands in for Google's data transport discovery service: a service that exists only to carry
 * the "backend:" metadata naming the transport backends. It binds to nothing.
 */
public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
