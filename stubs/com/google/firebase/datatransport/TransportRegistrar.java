package com.google.firebase.datatransport;

import android.content.Context;

import unnamed.ComponentContext;
import unnamed.TransportConfig;
import unnamed.TransportFactory;
import unnamed.TransportRegistry;

/**
 * Stands in for Firebase's data-transport TransportRegistrar: the factories of its three
 * TransportFactory components (a the plain one, b the legacy backend's, c the backend's). Each
 * initializes the transport runtime with the container's Context and hands out the factory for the
 * destination; this build has one, the local {@link TransportConfig#DEFAULT}.
 */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    private static TransportFactory factory(ComponentContext container) {
        TransportRegistry.initialize((Context) container.get(Context.class));
        return TransportRegistry.getInstance().withConfig(TransportConfig.DEFAULT);
    }

    public static TransportFactory a(ComponentContext container) {
        return factory(container);
    }

    public static TransportFactory b(ComponentContext container) {
        return factory(container);
    }

    public static TransportFactory c(ComponentContext container) {
        return factory(container);
    }
}
